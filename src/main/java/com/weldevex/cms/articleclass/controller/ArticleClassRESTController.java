/*
 * Exposes column CRUD as REST endpoints under "rest/articleclass". Each handler hands its bound
 * arguments to ArticleClassService and wraps the JSON string result in the matching RESTUtil
 * verb's ok response. Any exception is recorded through LoggerBox and answered with that verb's
 * error response. Spring data binding builds Page and ArticleClass from request parameters, and
 * initBinder extends the inherited binder so the "site" parameter can populate the entity's Set of
 * Site.
 */
package com.weldevex.cms.articleclass.controller;

import bap.core.controller.BaseController;
import bap.core.formbean.Page;
import bap.core.logger.LoggerBox;
import bap.util.rest.RESTUtil;

import com.weldevex.cms.articleclass.domain.ArticleClass;
import com.weldevex.cms.articleclass.service.ArticleClassService;
import com.weldevex.cms.site.domain.Site;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomCollectionEditor;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 
 * @ClassName:  ArticleClassRESTController   
 * @Description: 栏目管理REST风格控制器类
 */
@Controller
@RequestMapping("rest/articleclass")
public class ArticleClassRESTController extends BaseController {
	
	@Autowired
	private ArticleClassService articleClassService;
	
	@Override
	@InitBinder
	public void initBinder(WebDataBinder binder) {
		// The inherited binder setup runs first, and the site editor is registered on top of it.
		super.initBinder(binder);
		// Each submitted site value becomes a Site with only its id set. For example,
		// site=a&site=b binds a Set of two Sites with ids "a" and "b". A null element stays null.
		binder.registerCustomEditor(Set.class, "site", new CustomCollectionEditor(Set.class){
			protected Object convertElement(Object element) {
				if (element != null) {
					Site site = new Site();
					site.setId(element.toString());
					return site;
				} else {
					return null;
				}
			}
		});
	}

	@GetMapping
	public ResponseEntity<String> get(Page page){
		try{
			return RESTUtil.GET.ok(articleClassService.get2JSON(page));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("取得分页数据出错", e);
			return RESTUtil.GET.error(e);
		}
	}
	
	@GetMapping("/getArticleClass")
	public ResponseEntity<String> get(Page page , String siteId){
		try{
			return RESTUtil.GET.ok(articleClassService.get2JSON(page , siteId));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("取得分页数据出错", e);
			return RESTUtil.GET.error(e);
		}
	}
	
	@GetMapping("{id}")
	public ResponseEntity<String> get(@PathVariable("id") String id){
		try{
			return RESTUtil.GET.ok(articleClassService.get2JSON(id));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("取得单个实体数据出错", e);
			return RESTUtil.GET.error(e);
		}
	}
	
	@PutMapping("{id}")
	public ResponseEntity<String> put(ArticleClass articleClass){
		try{
			return RESTUtil.PUT.ok(articleClassService.put2JSON(articleClass));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("更新操作出现错误", e);
			return RESTUtil.PUT.error(e);
		}
	}
	
	@PostMapping
	public ResponseEntity<String> post(ArticleClass articleClass){
		try{
			return RESTUtil.POST.ok(articleClassService.post2JSON(articleClass));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("增加操作出现错误", e);
			return RESTUtil.POST.error(e);
		}
	}
	
	@DeleteMapping
	public ResponseEntity<String> delete(@RequestParam(value="id", required = false)String[] ck_ids){
		try {
			if(articleClassService.delete(ck_ids)){
				return RESTUtil.DELETE.ok();
			}else{
				return RESTUtil.DELETE.error();
			}
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("删除操作出现错误", e);
			return RESTUtil.DELETE.error(e);
		}
	}
}
