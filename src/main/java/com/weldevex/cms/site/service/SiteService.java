/*
 * Manages Site records for the service layer, returning either entities or their JSON text. Both
 * get(Page) overloads build a filter with CTProcesser, count the matches, then fetch one page; the
 * department overload adds a fixed dept.id filter first. post and put clean the incoming Site
 * before saving, and both derive directory from xsmc through PinYinUtil, so that column follows
 * xsmc.
 */
package com.weldevex.cms.site.service;

import bap.core.ct.CTProcesser;
import bap.core.ct.WhereStatementWrapper;
import bap.core.formbean.Page;
import bap.core.service.BaseService;
import bap.util.StringUtil;

import com.weldevex.cms.base.util.pinyin.PinYinUtil;
import com.weldevex.cms.site.domain.Site;

import org.json.JSONException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SiteService extends BaseService {
	/**
	 * Empty base filter and ordering used when no department narrows the query.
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
		// The statement is concatenated straight after "from Site", so it supplies its own leading
		// space and keyword, or is empty.
		WhereStatementWrapper statementWrapper = CTProcesser.parseWhere2Wrapper(page.searchCondition, initialWhereStr);
		page.searchCondition = statementWrapper.getStatement();
		Object[] params = statementWrapper.getParams();
		// The count comes first so that an empty result skips the page query and leaves data
		// untouched.
		page.total = baseDao.getCountByHql("select count(*) from Site" + page.searchCondition, params);
		if(page.total > 0) {
			page.orderCondition = CTProcesser.rewriteOrderStr(page.orderCondition, initialOrderStr);
			page.data = baseDao.pageByHql("from Site" + page.searchCondition + page.orderCondition, page.page, page.pageSize, params);
		}
		return page;
	}
	
	/**
	 * 获取
	 * @param page
	 * @return
	 */
	@Transactional(readOnly = true)
	public Page get(Page page, String departmentid) {
		String whereStr = initialWhereStr;
		if(!StringUtil.isEmpty(departmentid))
			whereStr = " dept.id = '" + departmentid.replace("'", "''") + "'";
		
		// The department clause is the base filter, and the page's own searchCondition is combined
		// with it.
		WhereStatementWrapper statementWrapper = CTProcesser.parseWhere2Wrapper(page.searchCondition, whereStr);
		page.searchCondition = statementWrapper.getStatement();
		Object[] params = statementWrapper.getParams();
	
		page.total = baseDao.getCountByHql("select count(*) from Site" + page.searchCondition, params);
		if(page.total > 0) {
			page.orderCondition = CTProcesser.rewriteOrderStr(page.orderCondition, initialOrderStr);
			page.data = baseDao.pageByHql("from Site" + page.searchCondition + page.orderCondition, page.page, page.pageSize, params);
		}
		return page;
	}	
	/**
	 * 获取
	 * @param page
	 * @return
	 */
	@Transactional(readOnly = true)
	public String get2JSON(Page page, String departmentId) throws JSONException {
		return get(page, departmentId).toJSONString();
	}
	
	/**
	 * 获取
	 * @param id 
	 * @return
	 */
	@Transactional(readOnly = true)
	public Site get(String id) {
		return baseDao.get(Site.class, id);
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
	 * @param site
	 * @return
	 */
	@Transactional
	public Site put(Site site) {
		//修改实体
		Site updateSite = baseDao.load(Site.class, site.getId());
		// The caller must bind a non-null dept because its id is read directly; an empty id
		// unlinks the department.
		if(StringUtil.isEmpty(site.getDept().getId()))
			updateSite.setDept(null);
		else {
			updateSite.setDept(site.getDept());
		}	
		// An empty port is stored as null rather than as an empty string.
		if(StringUtil.isEmpty(site.getPort())) {
			updateSite.setPort(null);
		}else {
			updateSite.setPort(site.getPort());
		}	
		// Fields are copied one by one, so staffid and anything not listed here keeps its stored
		// value.
		updateSite.setName(site.getName());
		updateSite.setXsmc(site.getXsmc());
		updateSite.setOutSite(site.getOutSite());
		updateSite.setHost(site.getHost());	
		updateSite.setTemplate(site.getTemplate());
		updateSite.setSitemanagerid(site.getSitemanagerid());
		updateSite.setLinkAddress(site.getLinkAddress());
		updateSite.setLogo(site.getLogo());
		updateSite.setKeyWord(site.getKeyWord());
		updateSite.setDescription(site.getDescription());
		updateSite.setCopyright(site.getCopyright());
				
		//设置修改人、修改时间
		updateSite.setXiuGR();
		updateSite.setXiuGShJ();
		// directory is rebuilt on every update, so renaming xsmc also changes directory.
		String xsmc = site.getXsmc();
		PinYinUtil py = new PinYinUtil();
		String directory=py.getFirstSpell(xsmc);
		updateSite.setDirectory(directory);
		//保存到数据库
		baseDao.update(updateSite);
		//返回实体
		return updateSite;
	}
	
	/**
	 * 更新
	 * @param site
	 * @return
	 */
	@Transactional
	public String put2JSON(Site site) {
		return put(site).toJSONString();
	}
	/**
	 * 保存
	 * @param site
	 * @return
	 */
	@Transactional
	public Site post(Site site) {
		// Empty dept id or port become null before insert, just as in put.
		if(StringUtil.isEmpty(site.getDept().getId()))
			site.setDept(null);
		if(StringUtil.isEmpty(site.getPort()))
			site.setPort(null);
		// outSite picks which fields survive: 0 keeps host, port, template and staffid but drops
		// linkAddress; any other value keeps linkAddress and clears the rest.
		if(site.getOutSite()==0){
			site.setLinkAddress(null);
		}else{
			site.setHost(null);
			site.setPort(null);
			site.setTemplate(null);
			site.setStaffid(null);
		}
		// directory is derived from xsmc before the insert, so a caller-supplied directory is
		// overwritten.
		String xsmc = site.getXsmc();
		PinYinUtil py = new PinYinUtil();
		String directory=py.getFirstSpell(xsmc);
		site.setDirectory(directory);
		//保存到数据库
		baseDao.save(site);
		//返回实体
		return site;
	}
	
	/**
	 * 保存
	 * @param site
	 * @return
	 */
	@Transactional
	public String post2JSON(Site site) {
		return post(site).toJSONString();
	}

	
	/**
	 * 删除
	 * @param ck_ids
	 * @return
	 */
	@Transactional
	public boolean delete(String[] ck_ids) {
		// True only when the deleted count equals the number of ids passed in.
		if(baseDao.delete(Site.class, ck_ids) == ck_ids.length)
			return true;
		return false;
	}
	
}
