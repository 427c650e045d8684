/*
 * Serves the JSP pages for managing main sites. Each GET handler fills the Spring model map and
 * returns a view name made of jspPath plus the page name, e.g. "cms/mainSite/" + "list". The list,
 * update and add pages get every Site row from an unfiltered HQL query, and detail only resolves
 * its view.
 */
package com.weldevex.cms.site.controller;

import bap.core.controller.BaseController;
import bap.core.ct.CTProcesser;

import java.util.Map;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("mainsite")
public class MainSiteController extends BaseController{
	
	private String jspPath = "cms/mainSite/";
	
	private String requestMapping = "mainsite";
	
	@GetMapping("list")
	public String list(Map<String,Object> map) {
		// "rm" gives the list page its own request prefix, and the generated request HTML from
		// CTProcesser goes beside it.
		map.put("rm", requestMapping);
		map.put("requestAttributeHtml", CTProcesser.generateRequestHtml());
		// Loads all Site entities, not MainSite rows, for the page to choose from; the model key
		// is spelled "mianSiteList" and the JSP must read that exact key.
		map.put("mianSiteList", baseDao.findByHql("from Site"));
		
		return jspPath + "list";
	}
	
	@GetMapping("detail/{id}")
	public String detail(Map<String,Object> map,@PathVariable("id") String id) {
		return jspPath + "detail";
	}
	
	@GetMapping("update/{id}")
	public String update(Map<String,Object> map,@PathVariable("id") String id) {
		map.put("mianSiteList", baseDao.findByHql("from Site"));
		return jspPath + "update";
	}
	
	@GetMapping("add")
	public String add(Map<String,Object> map, @RequestParam(value = "id",required = false) String id) {
		map.put("mianSiteList", baseDao.findByHql("from Site"));
		return jspPath + "add";
	}

}
