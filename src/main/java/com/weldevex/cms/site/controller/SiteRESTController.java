/*
 * Exposes JSON REST endpoints for sites under rest/site. Each handler passes its input to
 * SiteService and wraps the JSON string with the RESTUtil helper for the HTTP verb. Any exception
 * is logged through LoggerBox with a message naming the operation and becomes that helper's error
 * response.
 */
package com.weldevex.cms.site.controller;

import bap.core.controller.BaseController;
import bap.core.formbean.Page;
import bap.core.logger.LoggerBox;
import bap.util.rest.RESTUtil;

import com.weldevex.cms.site.domain.Site;
import com.weldevex.cms.site.service.SiteService;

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

@Controller
@RequestMapping("rest/site")
public class SiteRESTController extends BaseController{
	
	@Autowired
	private SiteService siteService;
	
	/**
	 * departmentid is optional; when it is absent, null reaches the service beside the bound
	 * paging bean.
	 */
	@GetMapping
	public ResponseEntity<String> get(Page page,@RequestParam(value = "departmentid",required = false) String departmentid) {
		try{
			return RESTUtil.GET.ok(siteService.get2JSON(page,departmentid));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("取得分页数据出错",e);
			return RESTUtil.GET.error(e);
		}
	}
	
	@GetMapping("{id}")
	public ResponseEntity<String> get(@PathVariable("id") String id) {
		try{
			return RESTUtil.GET.ok(siteService.get2JSON(id));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("取得单个实体数据出错",e);
			return RESTUtil.GET.error(e);
		}
	}
	
	/**
	 * Spring's data binding fills site from request parameters, including the {id} URI variable
	 * when a property of that name exists.
	 */
	@PutMapping("{id}")
	public ResponseEntity<String> put(Site site){
		try{
			return RESTUtil.PUT.ok(siteService.put2JSON(site));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("更新操作出现错误",e);
			return RESTUtil.PUT.error(e);
		}
	}
	
	@PostMapping
	public ResponseEntity<String> post(Site site){
		try{
			return RESTUtil.POST.ok(siteService.post2JSON(site));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("增加操作出现错误",e);
			return RESTUtil.POST.error(e);
		}
	}
	
	/**
	 * Any number of "id" parameters may be sent. A false return from the service gives an error
	 * response with nothing logged, while an exception is logged before its error response.
	 */
	@DeleteMapping
	public ResponseEntity<String> delete(@RequestParam(value = "id",required = false) String[] ck_ids){
		try{
			if(siteService.delete(ck_ids)){
				return RESTUtil.DELETE.ok();
			}
			return RESTUtil.DELETE.error();
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("删除操作出现错误",e);
			return RESTUtil.DELETE.error(e);
		}
	}

}
