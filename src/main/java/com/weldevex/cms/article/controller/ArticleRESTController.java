/*
 * Exposes article CRUD as JSON under "rest/article". Each handler delegates to ArticleService and
 * wraps the returned JSON string in the RESTUtil response for the matching HTTP verb. Every
 * handler catches any exception, records it with a message through LoggerBox's exception logger,
 * and returns that verb's error response instead of rethrowing. Create and update bind an Article
 * and an ArticleClassRelation from the same request parameters, so the service can write the
 * article and its class link together.
 */
package com.weldevex.cms.article.controller;

import bap.core.controller.BaseController;
import bap.core.formbean.Page;
import bap.core.logger.LoggerBox;
import bap.util.rest.RESTUtil;

import com.weldevex.cms.article.domain.Article;
import com.weldevex.cms.article.domain.ArticleClassRelation;
import com.weldevex.cms.article.service.ArticleService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * [REST控制器典型代码] <br/>
 * <p>提供对实体的增删改查操作.
 */
@Controller
@RequestMapping("rest/article")
public class ArticleRESTController extends BaseController {
	/**
	 * Spring injects the service; all data access goes through it.
	 */
	@Autowired
	private ArticleService articleService;
	/**
	 * 获取分页数据
	 * @param page
	 * @return
	 */
	@GetMapping()
	public ResponseEntity<String> get(Page page) {
		try {
			// Page is bound from request parameters, and the service runs a count query and then,
			// if the count is non-zero, a page query.
			return RESTUtil.GET.ok(articleService.get2JSON(page));
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("取得分页数据出错", e);
			return RESTUtil.GET.error(e);
		}
	}

	/**
	 * 获取指定栏目的文章列表
	 * @param articleClassId
	 * @return
	 */
	@GetMapping("/getArticleList/{articleClassId}")
	public ResponseEntity<String> getArticleList(@PathVariable("articleClassId") String articleClassId) {
		try {
			// Returns a JSON array of every article linked to the class through
			// ArticleClassRelation; the log message reuses the paging-data text.
			return RESTUtil.GET.ok(articleService.getArticleList(articleClassId));
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("取得分页数据出错", e);
			return RESTUtil.GET.error(e);
		}
	}

	/**
	 * 获取单个实体
	 * @param id
	 * @return
	 */
	@GetMapping(value = "{id}")
	public ResponseEntity<String> get(@PathVariable("id") String id) {
		try {
			// Loads the entity by id and returns its toJSONString output.
			return RESTUtil.GET.ok(articleService.get2JSON(id));
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("取得单个实体数据出错", e);
			return RESTUtil.GET.error(e);
		}
	}

	/**
	 * 修改实体
	 * @param article
	 * @param relation
	 * @return
	 */
	@PutMapping(value = "{id}")
	public ResponseEntity<String> put(Article article, ArticleClassRelation relation) {
		try {
			// The {id} in the path is not declared as a parameter; put loads the stored article by
			// the id bound into the Article argument.
			return RESTUtil.PUT.ok(articleService.put2JSON(article, relation));
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("更新操作出现错误", e);
			return RESTUtil.PUT.error(e);
		}
	}

	/**
	 * 增加实体
	 * @param article
	 * @param relation
	 * @return
	 */
	@PostMapping
	public ResponseEntity<String> post(Article article, ArticleClassRelation relation) {
		try {
			// The service saves only when the relation names an article class with an id;
			// otherwise the unsaved article's JSON still comes back with an ok response.
			return RESTUtil.POST.ok(articleService.post2JSON(article, relation));
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("增加操作出现错误", e);
			return RESTUtil.POST.error(e);
		}
	}

	/**
	 * 删除实体
	 * @param ck_ids
	 * @return
	 */
	@DeleteMapping
	public ResponseEntity<String> delete(@RequestParam(value="id", required=false) String[] ck_ids) {
		try {
			// Ids come from repeated "id" parameters, for example ?id=a&id=b gives two entries. It
			// is ok only when the delete count equals that number, so a partial delete yields
			// DELETE.error() with no exception. With no id parameter ck_ids is null, the call ends
			// in an exception, and the catch returns the error response.
			if (articleService.delete(ck_ids)) {
				return RESTUtil.DELETE.ok();
			} else {
				return RESTUtil.DELETE.error();
			}
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("删除操作出现错误", e);
			return RESTUtil.DELETE.error(e);
		}
	}
}
