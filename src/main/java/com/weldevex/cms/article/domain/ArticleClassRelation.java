/*
 * Maps table net_article_articleclass, where each row links one Article to one ArticleClass. Each
 * row also carries publishing flags, an order value, a hit count, a static path and a
 * confidentiality code. Both links are lazily fetched one-to-one joins through the "article" and
 * "artclass" columns. The entity implements RcsEntity by keying on its own id, and JSONString so
 * that org.json renders it through toJSONString. ArticleService.post saves a new row after setting
 * its article, and ArticleService.put copies most of these fields from a request-bound instance
 * onto every stored row of an article.
 */
package com.weldevex.cms.article.domain;

import bap.core.annotation.Description;
import bap.core.domain.IdEntity;
import bap.core.domain.RcsEntity;
import bap.core.logger.LoggerBox;

import com.weldevex.cms.articleclass.domain.ArticleClass;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONString;

@Entity
@Table(name = "net_article_articleclass")
@Description("文章栏目关系表实体类")
public class ArticleClassRelation extends IdEntity implements RcsEntity, JSONString {
	
	/**
	 * Lazy join on column "article"; post sets it to the just-saved article before saving this
	 * row.
	 */
	@OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "article")
	@Description("文章")
	private Article article;
	
	/**
	 * Lazy join on column "artclass"; create and update act only when this is set and has an id.
	 */
	@OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "artclass")
	@Description("栏目")
	private ArticleClass artClass;
	
	/**
	 * Review state is held as an int, not a boolean; this class puts no range on its values.
	 */
	@Column(name = "passed")
	@Description("是否审核")
	private int passed;
	
	@Column(name = "isdeleted")
	@Description("是否删除")
	private boolean isdeleted;
	
	@Column(name = "ishot")
	@Description("是否热点")
	private boolean ishot;
	
	@Column(name = "istop")
	@Description("是否热点")
	private boolean istop;
	
	@Column(name = "iselite")
	@Description("是否推荐")
	private boolean iselite;
	
	@Column(name = "iscomment")
	@Description("是否评论")
	private boolean isComment;
	
	/**
	 * ArticleService.put does not copy isstatic, staticpath or hits, so an update keeps their
	 * stored values.
	 */
	@Column(name = "isstatic")
	@Description("是否静态化")
	private boolean isstatic;
	
	/**
	 * Column capped at 255 characters.
	 */
	@Column(name = "staticpath", length = 255)
	@Description("静态化路径")
	private String staticpath;
	
	@Column(name = "orderbyid")
	@Description("排序")
	private int orderbyid;
	
	/**
	 * Hit count; update never overwrites it.
	 */
	@Column(name = "hits")
	@Description("点击数")
	private int hits;
	
	/**
	 * Confidentiality code, column capped at 255 characters; update copies it from the request.
	 */
	@Column(name = "denseid", length = 255)
	@Description("保密编号")
	private String denseid;
	
	@Column(name = "iswap")
	@Description("是否wap")
	private boolean iswap;
	
	@Column(name = "isapp")
	@Description("是否app")
	private boolean isapp;

	public Article getArticle() {
		return article;
	}

	public void setArticle(Article article) {
		this.article = article;
	}

	public ArticleClass getArtClass() {
		return artClass;
	}

	public void setArtClass(ArticleClass artClass) {
		this.artClass = artClass;
	}

	public int getPassed() {
		return passed;
	}

	public void setPassed(int passed) {
		this.passed = passed;
	}

	public boolean getIsdeleted() {
		return isdeleted;
	}

	public void setIsdeleted(boolean isdeleted) {
		this.isdeleted = isdeleted;
	}

	public boolean getIshot() {
		return ishot;
	}

	public void setIshot(boolean ishot) {
		this.ishot = ishot;
	}

	public boolean getIstop() {
		return istop;
	}

	public void setIstop(boolean istop) {
		this.istop = istop;
	}

	public boolean getIselite() {
		return iselite;
	}

	public void setIselite(boolean iselite) {
		this.iselite = iselite;
	}

	public boolean getIsComment() {
		return isComment;
	}

	public void setIsComment(boolean isComment) {
		this.isComment = isComment;
	}

	public boolean getIsstatic() {
		return isstatic;
	}

	public void setIsstatic(boolean isstatic) {
		this.isstatic = isstatic;
	}

	public String getStaticpath() {
		return staticpath;
	}

	public void setStaticpath(String staticpath) {
		this.staticpath = staticpath;
	}

	public int getOrderbyid() {
		return orderbyid;
	}

	public void setOrderbyid(int orderbyid) {
		this.orderbyid = orderbyid;
	}

	public int getHits() {
		return hits;
	}

	public void setHits(int hits) {
		this.hits = hits;
	}

	public String getDenseid() {
		return denseid;
	}

	public void setDenseid(String denseid) {
		this.denseid = denseid;
	}

	public boolean getIswap() {
		return iswap;
	}

	public void setIswap(boolean iswap) {
		this.iswap = iswap;
	}

	public boolean getIsapp() {
		return isapp;
	}

	public void setIsapp(boolean isapp) {
		this.isapp = isapp;
	}

	/**
	 * The RCS field is named "id", and both the key and the value below are this entity's id.
	 */
	public String getRcsField() {
		return "id";
	}

	/**
	 * Goes through getId(), while getRcsValue reads the inherited id field directly.
	 */
	public Object getRcsKey() {
		return this.getId();
	}

	public Object getRcsValue() {
		return id;
	}
	
	/**
	 * Puts each persistent field under its Java field name. org.json's put removes the key when
	 * the value is null, so a null staticpath, denseid or link leaves that key out of the output.
	 * The linked Article and ArticleClass are stored as objects and rendered by org.json when
	 * toString runs.
	 */
	public String toJSONString() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id", this.id);
			jsonObject.put("article", this.article);
			jsonObject.put("artClass", this.artClass);
			jsonObject.put("passed", this.passed);
			jsonObject.put("isdeleted", this.isdeleted);
			jsonObject.put("ishot", this.ishot);
			jsonObject.put("istop", this.istop);
			jsonObject.put("iselite", this.iselite);
			jsonObject.put("isComment", this.isComment);
			jsonObject.put("isstatic", this.isstatic);
			jsonObject.put("staticpath", this.staticpath);
			jsonObject.put("orderbyid", this.orderbyid);
			jsonObject.put("hits", this.hits);
			jsonObject.put("denseid", this.denseid);
			jsonObject.put("iswap", this.iswap);
			jsonObject.put("isapp", this.isapp);
		} catch (JSONException e) {
			// A JSONException is only logged; whatever keys were put before it are still returned.
			LoggerBox.EXCEPTION_LOGGER.record("文章栏目关系表实体类转JSON发生异常。", e);
		}
		return jsonObject.toString();
	}
}
