/*
 * Loads sites flagged isvalid='1', keys each by both directory and host, and caches the result
 * statically.
 */
package com.weldevex.cms.constants;

import bap.core.service.BaseService;

import com.weldevex.cms.site.domain.Site;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class SiteConstant extends BaseService{
	public static String WEBSITE = "website";
	public static String WEBSITEID = "websiteid";
	public static String SUBSITE = "subsite";
	public static String SUBSITEID = "subsiteid";
	/**
	 * Stays null until getSiteMap first runs; each call replaces it with a new map.
	 */
	public static Map<String, Site> siteMap;
	
	/**
	 * 取得所有站点，按目录名称和主机名称索引
	 * @return
	 */
	public Map<String, Site> getSiteMap(){
		Map<String, Site> map = new HashMap<String, Site>();
		String hql = "from Site where isvalid='1'";
		List<Site> siteList = this.baseDao.findByHql(hql);
		for(Site site : siteList){
			// Directories and hosts share one key space, so a later site with the same key
			// overwrites an earlier one.
			map.put(site.getDirectory(), site);
			map.put(site.getHost(), site);
		}
		siteMap = map;
		return map;
	}	
}
