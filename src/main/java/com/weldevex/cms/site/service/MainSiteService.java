/*
 * Maintains the MainSite records that point at one Site, and hands back either entities or their
 * JSON text. The get, put, post and delete methods page through, load, update, insert and remove
 * records through baseDao, and each *2JSON method only serializes what its partner returns. set
 * and getMainSite treat the first row of "from MainSite" as the single current record: set writes
 * the chosen Site into it, or inserts a row when the table is empty, and getMainSite reads that
 * Site back.
 */
package com.weldevex.cms.site.service;

import bap.core.ct.CTProcesser;
import bap.core.ct.WhereStatementWrapper;
import bap.core.formbean.Page;
import bap.core.service.BaseService;
import bap.util.StringUtil;

import com.weldevex.cms.site.domain.MainSite;
import com.weldevex.cms.site.domain.Site;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MainSiteService extends BaseService {
	/**
	 * Empty base filter handed to parseWhere2Wrapper, so only the caller's searchCondition narrows
	 * the query.
	 */
	private String initialWhereStr = "";
	private String initialOrderStr = "";
	
	/**
	 * 获取
	 * @param page
	 * @return
	 */
	@Transactional(readOnly = true)
	public Page get(Page page) {
		// The returned statement is appended right after "from MainSite" with no space, so it must
		// carry its own leading space and keyword, or be empty; its placeholders match
		// getParams().
		WhereStatementWrapper statementWrapper = CTProcesser.parseWhere2Wrapper(page.searchCondition, initialWhereStr);
		page.searchCondition = statementWrapper.getStatement();
		Object[] params = statementWrapper.getParams();
		// The count runs first and reuses the same params array as the page query.
		page.total = baseDao.getCountByHql("select count(*) from MainSite" + page.searchCondition, params);
		// On zero matches the page query is skipped, so data and orderCondition keep whatever
		// values the caller set.
		if(page.total > 0) {
			page.orderCondition = CTProcesser.rewriteOrderStr(page.orderCondition, initialOrderStr);
			page.data = baseDao.pageByHql("from MainSite" + page.searchCondition + page.orderCondition, page.page, page.pageSize, params);
		}
		return page;
	}
	
	/**
	 * 获取
	 * @param page
	 * @return
	 */
	@Transactional(readOnly = true)
	public String get2JSON(Page page) {
		return get(page).toJSONString();
	}
	
	/**
	 * 获取
	 * @param id 
	 * @return
	 */
	@Transactional(readOnly = true)
	public MainSite get(String id) {
		return baseDao.get(MainSite.class, id);
	}
	
	/**
	 * 获取
	 * @param id
	 * @return
	 */
	@Transactional(readOnly = true)
	public String get2JSON(String id) {
		return get(id).toJSONString();
	}
	
	/**
	 * 更新
	 * @param mainSite
	 * @return
	 */
	@Transactional
	public MainSite put(MainSite mainSite) {
		//修改实体
		MainSite updateMainSite = baseDao.load(MainSite.class, mainSite.getId());
		// Reads getMianSite().getId() directly, so the caller must bind a non-null mianSite; an
		// empty id unlinks the Site.
		if(StringUtil.isEmpty(mainSite.getMianSite().getId()))
			updateMainSite.setMianSite(null);
		else {
			// Only the Site link is copied from the input; every other stored field keeps its
			// loaded value.
			updateMainSite.setMianSite(mainSite.getMianSite());
		}
		//设置修改人、修改时间
		updateMainSite.setXiuGR(); 
		updateMainSite.setXiuGShJ();
		//保存到数据库
		baseDao.update(updateMainSite);
		//返回实体
		return updateMainSite;
	}
	
	/**
	 * 更新
	 * @param mainSite
	 * @return
	 */
	@Transactional
	public String put2JSON(MainSite mainSite) {
		return put(mainSite).toJSONString();
	}
	
	/**
	 * 保存
	 * @param mainSite
	 * @param mainSiteId
	 * @return
	 */
	@Transactional
	public MainSite post(MainSite mainSite, String mainSiteId) {
		// With an empty id, whatever mianSite the caller bound is saved unchanged.
		if(!StringUtil.isEmpty(mainSiteId)) {
			Site site = baseDao.get(Site.class, mainSiteId);
			mainSite.setMianSite(site);
		}
		//保存到数据库
		baseDao.save(mainSite);
		//返回实体
		return mainSite;
	}
	
	/**
	 * 保存
	 * @param mainSite
	 * @return
	 */
	@Transactional
	public String post2JSON(MainSite mainSite, String mainSiteId) {
		return post(mainSite, mainSiteId).toJSONString();
	}
	
	/***
	 * 设置主站点
	 * @param mainSiteId
	 * @return
	 */
	@Transactional
	public MainSite set(String mainSiteId){
		MainSite mainSite = new MainSite();
		if(!StringUtil.isEmpty(mainSiteId)) {
			Site site = baseDao.get(Site.class, mainSiteId);
			mainSite.setMianSite(site);
		}
		//查询主站点是否已经设置
		List<MainSite> mainSiteList = baseDao.findByHql("from MainSite");
		// Reusing the first row's id makes this an overwrite: calling set twice keeps one row in
		// place of adding a second.
		if(mainSiteList.size()>0){
			mainSite.setId(mainSiteList.get(0).getId());
			//保存到数据库
			baseDao.update(mainSite);
		}else{
			//保存到数据库
			baseDao.save(mainSite);
		}
		return mainSite;
	}
	/***
	 * 设置主站点
	 * @param mainSiteId
	 * @return
	 */
	@Transactional
	public String setMainSite(String mainSiteId){
		MainSite mainSite = set(mainSiteId);
		// "true" only when the Site lookup returned a record; an empty or unknown id still writes
		// a row but reports "false".
		if(mainSite.getMianSite()!=null){
			return "{\"result\":\"true\"}";
		}else{
			return "{\"result\":\"false\"}";
		}
	}
	
	/**
	 * 获取主站点
	 * @return
	 */
	@Transactional
	public String getMainSite(){
		List<MainSite> mainSiteList = baseDao.findByHql("from MainSite");
		Site mainSite = null;
		// Only the first row counts; with no rows, or a row without a Site, the result is "{}".
		if(mainSiteList.size()>0){
			mainSite = mainSiteList.get(0).getMianSite();
		}
		if(mainSite!=null){
			return mainSite.toJSONString();
		}else{
			return "{}";
		}
	}
	
	/**
	 * 删除
	 * @param ck_ids
	 * @return
	 */
	@Transactional
	public boolean delete(String[] ck_ids) {
		// Succeeds only when every id was removed: 3 ids with 2 deletions returns false.
		if(baseDao.delete(MainSite.class, ck_ids) == ck_ids.length)
			return true;
		return false;
	}
}
