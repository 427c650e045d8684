/*
 * Defines the JPA entity for a column row in net_articleclass, with its id inherited from
 * IdEntity. A column sits in a tree through a parent id string, a lazily loaded parent object and
 * a depth counter, and it links to a type, a responsible staff member and a set of sites. Every
 * construction stamps creator, creation time, modifier and modification time from the current
 * login and clock. toJSONString renders the row, and its nested objects, for the REST layer.
 */
package com.weldevex.cms.articleclass.domain;

import bap.core.annotation.Description;
import bap.core.domain.IdEntity;
import bap.core.domain.RcsEntity;
import bap.core.logger.LoggerBox;
import bap.pp.core.staff.domain.Staff;
import bap.util.AuthInfoUtil;
import bap.util.DateUtil;

import com.weldevex.cms.site.domain.Site;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONString;

/**
 * 
 * @ClassName:  ArticleClass   
 * @Description: 栏目
 */
@Entity
@Description("栏目")
@Table(name="net_articleclass")
public class ArticleClass extends IdEntity implements RcsEntity,JSONString {
	
	@Description("栏目名称")
	@Column(name = "classname", length = 255)
	private String className;
	
	/**
	 * This plain 32-character id column is set independently of parentClass, which uses its own
	 * join column "parentclass", so callers must set both.
	 */
	@Description("父节点id")
	@Column(name = "parentid", length = 32)
	private String parentid;
	
	@Description("栏目目录名称")
	@Column(name = "directory", length = 255)
	private String directory;
	
	@Description("链接地址")
	@Column(name = "linkurl", length = 255)
	private String linkUrl;
	
	@Description("链接图片")
	@Column(name = "linkpic", length = 255)
	private String linkPic;
	
	/**
	 * Holds the ArticleClassType object itself, joined through column classtypeid and fetched
	 * lazily.
	 */
	@Description("栏目类型")
	@OneToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="classtypeid")
	private ArticleClassType classTypeid;
	
	/**
	 * The flags are primitives, so any flag missing from a bound request stays false.
	 */
	@Description("是否新页面打开")
	@Column(name = "isblank")
	private boolean isblank;
	
	@Description("是否显示")
	@Column(name = "ifshow")
	private boolean ifshow;
	
	@Description("是否评论")
	@Column(name = "iscomment")
	private boolean iscomment;
	
	@Description("是否视频")
	@Column(name = "isvideo")
	private boolean isvideo;
	
	@Description("是否缩略图")
	@Column(name = "isthumbnail")
	private boolean isthumbnail;
	
	@Description("是否专题")
	@Column(name = "issubject")
	private boolean issubject;
	
	@Description("是否删除")
	@Column(name = "isdelete")
	private boolean isdelete;
	
	@Description("是否审核")
	@Column(name = "ischeck")
	private boolean ischeck;
	
	@Description("负责人")
	@OneToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="principal")
	private Staff principal;
	
	@Description("关键字")
	@Column(name = "keywords", length = 255)
	private String keywords;
	
	@Description("描述")
	@Column(name = "description", length = 255)
	private String description;
	
	@Description("是否静态")
	@Column(name = "isstatic")
	private boolean isstatic;
	
	/**
	 * depth, hits and orderbyid default to 0 when not set.
	 */
	@Description("树的深度")
	@Column(name = "depth")
	private int depth;
	
	@Description("点击数")
	@Column(name = "hits")
	private int hits;
	
	@Description("排序编号")
	@Column(name = "orderbyid")
	private int orderbyid;
	
	/**
	 * No join table is named, so JPA's default many-to-many join table applies. The REST binder
	 * fills this set with id-only Site objects.
	 */
	@Description("所属站点")
	@ManyToMany
	private Set<Site> site;
	
	@Description("父节点对象")
	@OneToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="parentclass")
	private ArticleClass parentClass;
	
	/**
	 * The initializer runs on every construction, so a new instance carries the current login
	 * name. On rows loaded by JPA, the stored column value then overwrites it.
	 */
	@Description("创建人")
	@Column(name = "chuangjr", length = 50)
	private String chuangJR = setChuangJR();
	
	/**
	 * The "yyyyMMddHHmmss" pattern yields exactly 14 characters, matching the column length.
	 */
	@Description("创建时间")
	@Column(name = "chuangjshj", length = 14)
	private String chuangJShJ = setChuangJShJ();
	
	@Description("修改人")
	@Column(name = "xiugr", length = 50)
	private String xiuGR;
	
	@Description("修改时间")
	@Column(name = "xiugshj", length = 14)
	private String xiuGShJ;
	
	@Description("逻辑删除")
	@Column(name = "deleted")
	private int deleted;

	/**
	 * Each new instance, including one built by request binding for an update, takes the current
	 * user and time as modifier and modification time.
	 */
	public ArticleClass(){
		setXiuGR();
		setXiuGShJ();
	}
	
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getDirectory() {
		return directory;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getLinkPic() {
		return linkPic;
	}

	public void setLinkPic(String linkPic) {
		this.linkPic = linkPic;
	}

	public ArticleClassType getClassTypeid() {
		return classTypeid;
	}

	public void setClassTypeid(ArticleClassType classTypeid) {
		this.classTypeid = classTypeid;
	}

	public boolean getIsblank() {
		return isblank;
	}

	public void setIsblank(boolean isblank) {
		this.isblank = isblank;
	}

	public boolean getIfshow() {
		return ifshow;
	}

	public void setIfshow(boolean ifshow) {
		this.ifshow = ifshow;
	}

	public boolean getIscomment() {
		return iscomment;
	}

	public void setIscomment(boolean iscomment) {
		this.iscomment = iscomment;
	}

	public boolean getIsvideo() {
		return isvideo;
	}

	public void setIsvideo(boolean isvideo) {
		this.isvideo = isvideo;
	}

	public boolean getIsthumbnail() {
		return isthumbnail;
	}

	public void setIsthumbnail(boolean isthumbnail) {
		this.isthumbnail = isthumbnail;
	}

	public boolean getIssubject() {
		return issubject;
	}

	public void setIssubject(boolean issubject) {
		this.issubject = issubject;
	}

	public boolean getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(boolean isdelete) {
		this.isdelete = isdelete;
	}

	public boolean getIscheck() {
		return ischeck;
	}

	public void setIscheck(boolean ischeck) {
		this.ischeck = ischeck;
	}

	public Staff getPrincipal() {
		return principal;
	}

	public void setPrincipal(Staff principal) {
		this.principal = principal;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean getIsstatic() {
		return isstatic;
	}

	public void setIsstatic(boolean isstatic) {
		this.isstatic = isstatic;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public int getHits() {
		return hits;
	}

	public void setHits(int hits) {
		this.hits = hits;
	}

	public int getOrderbyid() {
		return orderbyid;
	}

	public void setOrderbyid(int orderbyid) {
		this.orderbyid = orderbyid;
	}

	public Set<Site> getSite() {
		return site;
	}

	public void setSite(Set<Site> site) {
		this.site = site;
	}

	public ArticleClass getParentClass() {
		return parentClass;
	}

	public void setParentClass(ArticleClass parentClass) {
		this.parentClass = parentClass;
	}

	public String getChuangJR() {
		return chuangJR;
	}

	/**
	 * Used only by the chuangJR initializer, this helper returns the login name instead of
	 * assigning it.
	 */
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
	 * Takes no argument, and each call re-stamps the current login name.
	 */
	public void setXiuGR() {
		this.xiuGR = AuthInfoUtil.getLoginName();
	}

	public String getXiuGShJ() {
		return xiuGShJ;
	}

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
	 * The RCS field is "id", and both key and value come from the id.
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

	/**
	 * org.json omits a key whose value is null, so unset fields are absent rather than null.
	 * classTypeid and parentClass render through their own toJSONString, and parentClass recurses
	 * up the ancestor chain. deleted is not written.
	 */
	@Override
	public String toJSONString() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id",this.id);
			jsonObject.put("className",this.className);
			jsonObject.put("parentid",this.parentid);
			jsonObject.put("directory",this.directory);
			jsonObject.put("linkUrl",this.linkUrl);
			jsonObject.put("linkPic",this.linkPic);
			jsonObject.put("classTypeid",this.classTypeid);
			jsonObject.put("isblank",this.isblank);
			jsonObject.put("ifshow",this.ifshow);
			jsonObject.put("iscomment",this.iscomment);
			jsonObject.put("isvideo",this.isvideo);
			jsonObject.put("isthumbnail",this.isthumbnail);
			jsonObject.put("issubject",this.issubject);
			jsonObject.put("isdelete",this.isdelete);
			jsonObject.put("ischeck",this.ischeck);
			jsonObject.put("principal",this.principal);
			jsonObject.put("keywords",this.keywords);
			jsonObject.put("description",this.description);
			jsonObject.put("isstatic",this.isstatic);
			jsonObject.put("depth",this.depth);
			jsonObject.put("hits",this.hits);
			jsonObject.put("orderbyid",this.orderbyid);
			jsonObject.put("site",this.site);
			jsonObject.put("parentClass",this.parentClass);
			jsonObject.put("chuangJR",this.chuangJR);
			jsonObject.put("chuangJShJ",this.chuangJShJ);
			jsonObject.put("xiuGR",this.xiuGR);
			jsonObject.put("xiuGShJ",this.xiuGShJ);
		} catch (JSONException e) {
			// After logging, the method still returns whatever keys were added before the failure.
			LoggerBox.EXCEPTION_LOGGER.record("栏目转JSON发生异常。",e);
		}
		return jsonObject.toString();
	}

}
