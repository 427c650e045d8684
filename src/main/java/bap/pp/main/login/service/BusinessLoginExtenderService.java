/*
 * After a successful login, loads the sites this staff member may manage, resolves the site of the
 * first MainSite record, chooses the current site, and stores all three in the session. The login
 * name "administrator" gets every site; any other login gets the sites whose staffid equals its
 * login name.
 */
package bap.pp.main.login.service;

import bap.pp.core.staff.domain.Staff;
import bap.util.StringUtil;

import com.weldevex.cms.site.domain.MainSite;
import com.weldevex.cms.site.domain.Site;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 登录扩展服务类，可以继承并重写相应的方法以达成功能。
 */
public class BusinessLoginExtenderService extends LoginExtenderService {
	
	/**
	 * 登录验证成功后,将用户可以管理的站点列表,当前管理站点,主站（无权限）放入session中
	 */
	@Override
	public String validationSuccess(HttpServletRequest request, HttpServletResponse response, Staff staff) {
		List<Site> siteList;
		if("administrator".equals(staff.getLoginName())){
			siteList = baseDao.findByHql("from Site");
		}else{
			siteList = baseDao.findByHql("from Site where staffid=?",staff.getLoginName());
		}
		List<MainSite> mainSiteList = baseDao.findByHql("from MainSite");
		MainSite mainSite=null;
		Site mainSiteObject=null;
		if(mainSiteList.size()>0){
			mainSite=mainSiteList.get(0);
			// Only a main-site reference that is present but has an empty id is replaced by
			// loading the Site through getMianSiteId; a null reference stays null.
			if (mainSite.getMianSite() != null&&StringUtil.isEmpty(mainSite.getMianSite().getId())){
				Site site=baseDao.get(Site.class, mainSite.getMianSiteId());
				mainSite.setMianSite(site);
			}
		}
		Site nowSite=null;
		int i = 0;
		// Each site in the list is compared with the main site until one is it; without it,
		// nowSite is the first site. An empty list leaves nowSite null.
		if(siteList.size()>0){
			for(; i < siteList.size() && mainSiteObject == null; i++){
				if (mainSite != null&&mainSite.getMianSite() != null&&siteList.get(i).getId().equals(mainSite.getMianSite().getId())){
					mainSiteObject=mainSite.getMianSite();
					nowSite=mainSiteObject;
					} else {
					nowSite=siteList.get(0);
				}
			}
		}
		request.getSession().setAttribute("siteList", siteList);
		request.getSession().setAttribute("nowSite", nowSite);
		// The session's mainSite stays null unless the main site's id matches a site in siteList.
		request.getSession().setAttribute("mainSite", mainSiteObject);
		return null;
	}
	
}
