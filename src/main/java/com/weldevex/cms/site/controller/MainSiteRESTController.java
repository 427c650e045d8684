/*
 * Exposes JSON REST endpoints for main sites under rest/mainsite. Each handler passes its input to
 * MainSiteService and wraps the returned JSON string with the RESTUtil helper for the verb. If
 * anything throws, the handler logs it through LoggerBox with a message naming the operation and
 * returns that helper's error response instead of letting the exception out.
 */
package com.weldevex.cms.site.controller;

import bap.core.controller.BaseController;
import bap.core.formbean.Page;
import bap.core.logger.LoggerBox;
import bap.util.rest.RESTUtil;

import com.weldevex.cms.site.domain.MainSite;
import com.weldevex.cms.site.service.MainSiteService;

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
@RequestMapping("rest/mainsite")
public class MainSiteRESTController extends BaseController{
	
	@Autowired
	private MainSiteService mainSiteService;
	
	/**
	 * Spring binds the paging bean from request parameters and passes it whole to the service.
	 */
	@GetMapping
	public ResponseEntity<String> get(Page page) {
		try{
			return RESTUtil.GET.ok(mainSiteService.get2JSON(page));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("取得分页数据出错",e);
			return RESTUtil.GET.error(e);
		}
	}
	
	@GetMapping("{id}")
	public ResponseEntity<String> get(@PathVariable("id") String id) {
		try{
			return RESTUtil.GET.ok(mainSiteService.get2JSON(id));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("取得单个实体数据出错",e);
			return RESTUtil.GET.error(e);
		}
	}
	
	/**
	 * Spring's data binding builds mainSite from request parameters, and Spring MVC's servlet
	 * binder also applies the {id} URI variable to a matching property.
	 */
	@PutMapping("{id}")
	public ResponseEntity<String> put(MainSite mainSite){
		try{
			return RESTUtil.PUT.ok(mainSiteService.put2JSON(mainSite));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("更新操作出现错误",e);
			return RESTUtil.PUT.error(e);
		}
	}
	
	@PostMapping
	public ResponseEntity<String> post(MainSite mainSite,String siteId){
		try{
			return RESTUtil.POST.ok(mainSiteService.post2JSON(mainSite,siteId));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("增加操作出现错误",e);
			return RESTUtil.POST.error(e);
		}
	}
	
	@DeleteMapping
	public ResponseEntity<String> delete(@RequestParam(value = "id",required = false) String[] ck_ids){
		try{
			if(mainSiteService.delete(ck_ids)){
				return RESTUtil.DELETE.ok();
			}
			return RESTUtil.DELETE.error();
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("删除操作出现错误",e);
			return RESTUtil.DELETE.error(e);
		}
	}
	
	/**
	 * Reads the site id from the path and wraps whatever setMainSite returns with the same
	 * response helper that post uses.
	 */
	@GetMapping("/setMainSite/{siteId}")
	public ResponseEntity<String> setMainSite(@PathVariable("siteId") String siteId){
		try{
			return RESTUtil.POST.ok(mainSiteService.setMainSite(siteId));
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("增加操作出现错误",e);
			return RESTUtil.POST.error(e);
		}
	}
	
	@GetMapping("/getMainSite")
	public ResponseEntity<String> getMainSite(){
		try{
			return RESTUtil.POST.ok(mainSiteService.getMainSite());
		}catch(Exception e){
			LoggerBox.EXCEPTION_LOGGER.record("增加操作出现错误",e);
			return RESTUtil.POST.error(e);
		}
	}
	

}
