/*
 * Serves the JSP pages for column (栏目) management. Each GET handler fills the model map with
 * lookup lists, each an unfiltered HQL query run through the inherited baseDao, and returns a view
 * name built from jspPath plus the page name. The list page also gets the mapping prefix and
 * generated request HTML, while the add and update pages also get the site list.
 */
package com.weldevex.cms.articleclass.controller;

import bap.core.controller.BaseController;
import bap.core.ct.CTProcesser;

import java.util.Map;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 
 * @ClassName:  ArticleClassController   
 * @Description: 栏目管理控制器类
 */
@Controller
@RequestMapping("articleclass")
public class ArticleClassController extends BaseController {

	/**
	 * View names are this prefix plus the page name, so list() resolves to
	 * "cms/articleClass/list".
	 */
	private String jspPath="cms/articleClass/";
	private String requestMapping="articleclass";
	
	@GetMapping("list")
	public String list(Map<String,Object> map){
		// The list view receives the mapping prefix under "rm" and the CTProcesser output under
		// "requestAttributeHtml".
		map.put("rm", requestMapping);
		map.put("requestAttributeHtml",CTProcesser.generateRequestHtml());
		// Column types, staff and every existing column feed the list page, which, unlike add and
		// update, gets no site list.
		map.put("classTypeidList", baseDao.findByHql("from ArticleClassType"));
		map.put("principalList", baseDao.findByHql("from Staff"));
		map.put("parentClassList", baseDao.findByHql("from ArticleClass"));
		return jspPath+"list";
	}
	
	@GetMapping("detail/{id}")
	public String detail(Map<String,Object> map,@PathVariable("id") String id){
		return jspPath+"detail";
	}
	
	@GetMapping("update/{id}")
	public String update(Map<String,Object> map,@PathVariable("id") String id){
		map.put("parentClassList", baseDao.findByHql("from ArticleClass"));
		map.put("classTypeidList", baseDao.findByHql("from ArticleClassType"));
		map.put("principalList", baseDao.findByHql("from Staff"));
		map.put("siteList", baseDao.findByHql("from Site"));
		return jspPath+"update";
	}
	
	@GetMapping("add")
	public String add(Map<String,Object> map,@RequestParam(value="id",required=false) String id){
		// add and update load the same four lists, including all sites for the many-to-many site
		// field.
		map.put("parentClassList", baseDao.findByHql("from ArticleClass"));
		map.put("classTypeidList", baseDao.findByHql("from ArticleClassType"));
		map.put("principalList", baseDao.findByHql("from Staff"));
		map.put("siteList", baseDao.findByHql("from Site"));
		return jspPath+"add";
	}
}
