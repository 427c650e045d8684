/*
 * JPA entity for the net_site table describing one site: name, host, port, directory, display and
 * search text, owning organisation, managers, template, flags and audit fields. The organisation
 * and manager are stored both as plain id strings and as lazily fetched one-to-one links to
 * Department and Staff, and the site's SiteConfig is linked the same way. Field initializers set
 * the creator and creation time, and the constructor sets the modifier and modification time,
 * using the current login name and clock. toJSONString renders the fields as a JSON object.
 */
package com.weldevex.cms.site.domain;

import bap.core.annotation.Description;
import bap.core.domain.IdEntity;
import bap.core.domain.RcsEntity;
import bap.core.logger.LoggerBox;
import bap.pp.core.department.domain.Department;
import bap.pp.core.staff.domain.Staff;
import bap.util.AuthInfoUtil;
import bap.util.DateUtil;

import com.weldevex.cms.config.domain.SiteConfig;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONString;
import org.springframework.web.util.HtmlUtils;

/**
* <p>Title:实体：站点表</p>
*/
@SuppressWarnings("deprecation")
@Entity
@Description(value = "站点表")
@Table(name = "net_site")
public class Site extends IdEntity implements RcsEntity,JSONString{

	@Description(value = "站点名称")
	@Column(name = "name",length = 255)
	private String name;
	
	@Description(value = "域名")
	@Column(name = "host",length = 255)
	private String host;
	
	@Description(value = "站外链接地址")
	@Column(name = "linkaddress",length = 255)
	private String linkAddress;
	
	@Description(value = "端口")
	@Column(name = "port",length = 255)
	private String port;
	
	@Description(value = "目录")
	@Column(name = "directory",length = 255)
	private String directory;
	
	@Description(value = "显示名称")
	@Column(name = "xsmc",length = 255)
	private String xsmc;
	
	@Description(value = "服务器信息")
	@Column(name = "fwqxx",length = 255)
	private String fwqxx;
	
	/**
	 * Holds the department id as text. The dept relation below maps its own column, and each of
	 * the two is set only through its own setter.
	 */
	@Description(value = "所属机构")
	@Column(name = "departmentid",length = 32)
	private String departmentid;
	
	@Description(value = "站点logo")
	@Column(name = "logo",length = 255)
	private String logo;
	
	@Description(value = "站点搜索信息")
	@Column(name = "meatinfo",length = 255)
	private String meatinfo;
	
	@Description(value = "关键字")
	@Column(name = "keyword",length = 255)
	private String keyWord;
	
	/**
	 * Stored as one string of up to 4000 characters, apart from the staffid relation.
	 */
	@Description(value = "站点管理员")
	@Column(name = "sitemanagerid",length = 4000)
	private String sitemanagerid;
	
	@Description(value = "站点描述")
	@Column(name = "description",length = 255)
	private String description;
	
	/**
	 * LAZY asks the provider to defer loading the Department until it is first used. Like staffid
	 * and config, it may therefore be read for the first time inside toJSONString.
	 */
	@Description(value = "所属机构")
	@OneToOne( fetch=FetchType.LAZY)
	@JoinColumn(name = "dept")
	private Department dept;
	
	@Description(value = "站点管理员")
	@OneToOne( fetch=FetchType.LAZY)
	@JoinColumn(name = "staffid")
	private Staff staffid;
	
	@Description(value = "版权所有")
	@Column(name = "copyright",length = 255)
	private String copyright;
	
	@Description(value = "网站模版")
	@Column(name = "template",length = 255)
	private String template;
	
	@Description(value = "站点所在工程名")
	@Column(name = "projectname",length = 255)
	private String projectName;
	
	/**
	 * isvalid, outSite and deleted are primitive ints, so they are 0 on a new instance and are
	 * never null in memory.
	 */
	@Description(value = "站点是否有效")
	@Column(name = "isvalid")
	private int isvalid;
	
	@Description(value = "连接类型默认本站链接")
	@Column(name = "outsite")
	private int outSite;
	
	@Description(value = "站点配置")
	@OneToOne( fetch=FetchType.LAZY)
	@JoinColumn(name = "config")
	private SiteConfig config;
	
	/**
	 * Filled by the private setChuangJR as each instance is built. No public setter exists for
	 * chuangJR, so this class offers no way to change the creator later.
	 */
	@Description(value = "创建人")
	@Column(name = "chuangjr",length = 50)
	private String chuangJR = setChuangJR();
	
	@Description(value = "创建时间")
	@Column(name = "chuangjshj",length = 14)
	private String chuangJShJ = setChuangJShJ();
	
	@Description(value = "修改人")
	@Column(name = "xiugr",length = 50)
	private String xiuGR;
	
	@Description(value = "修改时间")
	@Column(name = "xiugshj",length = 14)
	private String xiuGShJ;
	
	/**
	 * The flag for logical deletion is kept as an int, and toJSONString does not write it.
	 */
	@Description(value = "逻辑删除")
	@Column(name = "deleted")
	private int deleted;
	
	/**
	 * Runs after the field initializers, so a new Site gets creator and modifier from the same
	 * login and two timestamps taken moments apart.
	 */
	public Site() {
		setXiuGR();
		setXiuGShJ();
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getHost() {
		return host;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public String getLinkAddress() {
		return linkAddress;
	}
	public void setLinkAddress(String linkAddress) {
		this.linkAddress = linkAddress;
	}
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}
	public String getDirectory() {
		return directory;
	}
	public void setDirectory(String directory) {
		this.directory = directory;
	}
	public String getXsmc() {
		return xsmc;
	}
	public void setXsmc(String xsmc) {
		this.xsmc = xsmc;
	}
	public String getFwqxx() {
		return fwqxx;
	}
	public void setFwqxx(String fwqxx) {
		this.fwqxx = fwqxx;
	}
	public String getDepartmentid() {
		return departmentid;
	}
	public void setDepartmentid(String departmentid) {
		this.departmentid = departmentid;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public String getMeatinfo() {
		return meatinfo;
	}
	public void setMeatinfo(String meatinfo) {
		this.meatinfo = meatinfo;
	}
	public String getKeyWord() {
		return keyWord;
	}
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}
	public String getSitemanagerid() {
		return sitemanagerid;
	}
	public void setSitemanagerid(String sitemanagerid) {
		this.sitemanagerid = sitemanagerid;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Department getDept() {
		return dept;
	}
	public void setDept(Department dept) {
		this.dept = dept;
	}
	public Staff getStaffid() {
		return staffid;
	}
	public void setStaffid(Staff staffid) {
		this.staffid = staffid;
	}
	public String getCopyright() {
		return copyright;
	}
	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}
	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	public String getProjectName() {
		return projectName;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public int getIsvalid() {
		return isvalid;
	}
	public void setIsvalid(int isvalid) {
		this.isvalid = isvalid;
	}
	public int getOutSite() {
		return outSite;
	}
	public void setOutSite(int outSite) {
		this.outSite = outSite;
	}
	public SiteConfig getConfig() {
		return config;
	}
	public void setConfig(SiteConfig config) {
		this.config = config;
	}
	public String getChuangJR() {
		return chuangJR;
	}
	private String setChuangJR() {
		return AuthInfoUtil.getLoginName();
	}
	public String getChuangJShJ() {
		return chuangJShJ;
	}
	private String setChuangJShJ() {
		return DateUtil.format("yyyyMMddHHmmss");
	}
	public String getXiuGR() {
		return xiuGR;
	}
	/**
	 * Takes no argument: each call restamps the modifier from the current login, so callers
	 * refresh the value rather than supply one.
	 */
	public void setXiuGR() {
		this.xiuGR = AuthInfoUtil.getLoginName();
	}
	public String getXiuGShJ() {
		return xiuGShJ;
	}
	/**
	 * Restamps the modification time in the 14-digit pattern; for a time of 14:30:05 the last six
	 * digits are 143005.
	 */
	public void setXiuGShJ() {
		this.xiuGShJ = DateUtil.format("yyyyMMddHHmmss");
	}

	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	/**
	 * Identifies records for RcsEntity by the "id" field, and getRcsKey and getRcsValue both
	 * return that id.
	 */
	@Override
	public String getRcsField() {
		return "id";
	}

	@Override
	public Object getRcsKey() {
		return getId();
	}

	@Override
	public Object getRcsValue() {
		return this.id;
	}

	@Override
	public String toJSONString() {
		// Keys mirror the field names. org.json omits any key whose value is null, so unset
		// strings and relations drop out of the output, while the int fields always appear, as 0
		// by default.
		JSONObject jsonObject = new JSONObject();
		try {
	    	jsonObject.put("id", id);
	    	
			jsonObject.put("name", name);
			
			jsonObject.put("host", host);
			
			jsonObject.put("linkAddress", linkAddress);
			
			jsonObject.put("port", port);
			
			jsonObject.put("directory", directory);
			
			jsonObject.put("xsmc", xsmc);
			
			jsonObject.put("fwqxx", fwqxx);
			
			jsonObject.put("departmentid", departmentid);
			
			jsonObject.put("logo", logo);
			
			jsonObject.put("meatinfo", meatinfo);
			
			jsonObject.put("keyWord", keyWord);
			
			jsonObject.put("sitemanagerid", sitemanagerid);
			
			jsonObject.put("description", description);
			
			// dept, staffid and config are handed to org.json as objects, so how they render
			// depends on their own classes.
			jsonObject.put("dept", dept);
			
			jsonObject.put("staffid", staffid);
			
			jsonObject.put("copyright", copyright == null ? null : HtmlUtils.htmlUnescape(copyright));
			
			jsonObject.put("template", template);
			
			jsonObject.put("projectName", projectName);
			
			jsonObject.put("isvalid", isvalid);
			
			jsonObject.put("outSite", outSite);
			
			jsonObject.put("config", config);
			
			jsonObject.put("chuangJR", chuangJR);
			
			jsonObject.put("chuangJShJ", chuangJShJ);
			
			jsonObject.put("xiuGR", xiuGR);
			
			jsonObject.put("xiuGShJ", xiuGShJ);
			
			} catch (JSONException e) {
				// On a JSONException the method logs it and returns whatever keys were added
				// before the failing one.
				LoggerBox.EXCEPTION_LOGGER.record("站点表转JSON发生异常。",e);
			}
		return jsonObject.toString();
	}

}
