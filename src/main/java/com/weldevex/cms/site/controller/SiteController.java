/*
 * Serves the JSP pages for managing sites, returning views under cms/site/. The list, update and
 * add pages get every Department from an unfiltered HQL query so the user can choose the owning
 * organisation.
 */
package com.weldevex.cms.site.controller;

import bap.core.controller.BaseController;
import bap.core.ct.CTProcesser;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("site")
public class SiteController extends BaseController{
	
	private String jspPath = "cms/site/";
	
	private String requestMapping = "site";
	
	@GetMapping("list")
	public String list(Map<String,Object> map) {
		map.put("rm", requestMapping);
		map.put("requestAttributeHtml", CTProcesser.generateRequestHtml());
		map.put("deptList", baseDao.findByHql("from Department"));
		return jspPath + "list";
	}
	
	@GetMapping("detail/{id}")
	public String detail(Map<String,Object> map,@PathVariable("id") String id) {
		return jspPath + "detail";
	}
	
	@GetMapping("update/{id}")
	public String update(Map<String,Object> map,@PathVariable("id") String id) {
		map.put("deptList", baseDao.findByHql("from Department"));
		return jspPath + "update";
	}
	
	@GetMapping("add")
	public String add(Map<String,Object> map,HttpServletRequest request, @RequestParam(value = "id",required = false) String id) {
		map.put("deptList", baseDao.findByHql("from Department"));
		// The add page is given the host name and port this request reached. getServerPort returns
		// an int, so concatenating it with an empty string makes it text, e.g. port 8080 becomes
		// "8080".
		String serverName = request.getServerName();
		String serverPort = request.getServerPort()+"";
		map.put("serverName", serverName);
		map.put("serverPort", serverPort);
		return jspPath + "add";
	}

}
