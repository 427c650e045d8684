/*
 * Serves the back-office article pages. Each GET handler fills the model map and returns a view
 * name made from the shared jspPath prefix plus a page name. The list page also receives the REST
 * mapping name and the request-attribute HTML generated by CTProcesser. The add page loads the
 * logged-in staff and every article class for its form, while detail and update only return their
 * view names.
 */
package com.weldevex.cms.article.controller;

import bap.core.controller.BaseController;
import bap.core.ct.CTProcesser;
import bap.pp.core.staff.domain.Staff;
import bap.pp.util.AuthInfoUtil;

import com.weldevex.cms.articleclass.domain.ArticleClass;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * [典型后台控制器] <br/>
 * <p>提供对实体的增删改查操作.
 */
@Controller
@RequestMapping("article")
public class ArticleController extends BaseController {
	/**
	 * View names are this prefix plus the page name, so list resolves to "cms/article/" + "list" =
	 * "cms/article/list".
	 */
	private String jspPath = "cms/article/";
	private String requestMapping = "article";
	/**
	 * 分页界面
	 * @param map
	 * @return
	 */
	@GetMapping("list")
    public String list(Map<String, Object> map){
		// Hands the mapping name to the list view under the key "rm".
		map.put("rm", requestMapping);
		map.put("requestAttributeHtml", CTProcesser.generateRequestHtml());
		return jspPath + "list";
	}

	/**
	 * 详情详情界面
	 * @param map
	 * @return
	 */
	@GetMapping(value = "detail/{id}")
    public String detail(Map<String, Object> map, @PathVariable("id") String id){
		return jspPath + "detail";
	}

	/**
	 * 修改界面
	 * @param map
	 * @return
	 */
	@GetMapping(value = "update/{id}")
    public String update(Map<String, Object> map, @PathVariable("id") String id){
		return jspPath + "update";
	}

	/**
	 * 增加界面
	 * @param map
	 * @param id（解析：可以根据这个id得到实体，适用于rcs模型）
	 * @return
	 */
	@GetMapping(value = "add")
    public String add(Map<String, Object> map, @RequestParam(value="id", required=false) String id){
		// Current login staff, exposed to the add view as "loginStaff".
		Staff staff = new AuthInfoUtil().getStaff();
		// Unfiltered HQL, so the add form gets every ArticleClass row as "articleClassList".
		List<ArticleClass> artClassList = baseDao.findByHql("from ArticleClass");
		map.put("loginStaff", staff);
		map.put("articleClassList", artClassList);
		return jspPath + "add";
	}
}
