/*
 * Maps one row of net_article to a JPA entity that holds an article's text, display, source,
 * publishing and review fields, with every time-like value kept as a string. The creator and
 * modifier stamps are filled from the current login name and clock when an instance is built, not
 * when it is saved. The three RcsEntity methods expose the id as both key and value. toJSONString
 * writes the fields into a flat JSON object keyed by their Java field names.
 */
package com.weldevex.cms.article.domain;

import bap.core.annotation.Description;
import bap.core.domain.IdEntity;
import bap.core.domain.RcsEntity;
import bap.core.logger.LoggerBox;
import bap.util.AuthInfoUtil;
import bap.util.DateUtil;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONString;

/**
* <p>Title:实体：文章</p>
*/
@Entity
@Description(value = "文章")
@Table(name = "net_article")
public class Article extends IdEntity implements RcsEntity,JSONString{
	@Description(value = "标题")
	@Column(name = "title",length = 255)
	private String title;
		@Description(value = "副标题")
	@Column(name = "subtitle",length = 255)
	private String subTitle;
		@Description(value = "短标题")
	@Column(name = "shorttitle",length = 255)
	private String shortTitle;
		@Description(value = "标题颜色")
	@Column(name = "titlecolor",length = 255)
	private String titleColor;
		/**
		 * This is a primitive, so a new article starts as not bold and the value is never null.
		 * toJSONString therefore always emits this key, while string fields that are null are left
		 * out.
		 */
		@Description(value = "标题是否加粗")
	@Column(name = "isbold")
	private boolean isbold;
		@Description(value = "关键字")
	@Column(name = "keyword",length = 255)
	private String keyWord;
		@Description(value = "标签")
	@Column(name = "tag",length = 255)
	private String tag;
		@Description(value = "摘要")
	@Column(name = "brief",length = 255)
	private String brief;
		@Description(value = "作者")
	@Column(name = "author",length = 255)
	private String author;
		@Description(value = "来源")
	@Column(name = "copyfrom",length = 255)
	private String copyFrom;
		@Description(value = "来源网址")
	@Column(name = "copyfromurl",length = 255)
	private String copyFromUrl;
		@Description(value = "外部链接")
	@Column(name = "link",length = 255)
	private String link;
		/**
		 * Mapped as a large object, so the article body is not held to the 255-character limit
		 * that the other text columns carry.
		 */
		@Description(value = "内容")
	@Lob
	@Column(name = "content")
	private String content;
		@Description(value = "发布人")
	@Column(name = "issuepeople",length = 255)
	private String issuePeople;
		/**
		 * Stored as free text in a 255-wide column. No format is enforced here, unlike the fixed
		 * 14-character creation and modification stamps.
		 */
		@Description(value = "发布时间")
	@Column(name = "issuetime",length = 255)
	private String issueTime;
		@Description(value = "审核人")
	@Column(name = "examinepeopleid",length = 255)
	private String examinePeopleid;
		@Description(value = "审核时间")
	@Column(name = "examinetime",length = 255)
	private String examineTime;
		@Description(value = "编辑IP")
	@Column(name = "editorip",length = 255)
	private String editorip;
		@Description(value = "过期时间")
	@Column(name = "overduetime",length = 255)
	private String overdueTime;
		@Description(value = "编辑类型")
	@Column(name = "edittype",length = 255)
	private String editType;
		@Description(value = "录入IP")
	@Column(name = "inputip",length = 255)
	private String inputIp;
		@Description(value = "图片组")
	@Column(name = "picgroupid",length = 255)
	private String picGroupid;
		@Description(value = "视频")
	@Column(name = "videoid",length = 255)
	private String videoid;
		@Description(value = "缩略图")
	@Column(name = "thumbnail",length = 255)
	private String thumbnail;
		/**
		 * Set by a field initializer, which runs on every construction before the constructor
		 * body. An instance therefore carries the login name current when it was built, and no
		 * public setter exists to change it.
		 */
		@Description(value = "创建人")
	@Column(name = "chuangjr",length = 50)
	private String chuangJR = setChuangJR();
	
	/**
	 * The pattern yyyyMMddHHmmss yields 4+2+2+2+2+2 = 14 digits, which exactly fills the column
	 * length of 14.
	 */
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
	 * Restamps the modifier and modification time on every construction, so an instance made to
	 * carry an update already holds the current login and time. The creation stamps have already
	 * been set by their field initializers by the time this body runs.
	 */
	public Article() {
		setXiuGR();
		setXiuGShJ();
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSubTitle() {
		return subTitle;
	}
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	public String getShortTitle() {
		return shortTitle;
	}
	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}
	public String getTitleColor() {
		return titleColor;
	}
	public void setTitleColor(String titleColor) {
		this.titleColor = titleColor;
	}
	/**
	 * Named getIsbold rather than isIsbold. Under JavaBeans rules this still yields a readable
	 * boolean property named isbold, which matches the isbold parameter the REST tests send.
	 */
	public boolean getIsbold() {
		return isbold;
	}
	public void setIsbold(boolean isbold) {
		this.isbold = isbold;
	}
	public String getKeyWord() {
		return keyWord;
	}
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getBrief() {
		return brief;
	}
	public void setBrief(String brief) {
		this.brief = brief;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getCopyFrom() {
		return copyFrom;
	}
	public void setCopyFrom(String copyFrom) {
		this.copyFrom = copyFrom;
	}
	public String getCopyFromUrl() {
		return copyFromUrl;
	}
	public void setCopyFromUrl(String copyFromUrl) {
		this.copyFromUrl = copyFromUrl;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getIssuePeople() {
		return issuePeople;
	}
	public void setIssuePeople(String issuePeople) {
		this.issuePeople = issuePeople;
	}
	public String getIssueTime() {
		return issueTime;
	}
	public void setIssueTime(String issueTime) {
		this.issueTime = issueTime;
	}
	public String getExaminePeopleid() {
		return examinePeopleid;
	}
	public void setExaminePeopleid(String examinePeopleid) {
		this.examinePeopleid = examinePeopleid;
	}
	public String getExamineTime() {
		return examineTime;
	}
	public void setExamineTime(String examineTime) {
		this.examineTime = examineTime;
	}
	public String getEditorip() {
		return editorip;
	}
	public void setEditorip(String editorip) {
		this.editorip = editorip;
	}
	public String getOverdueTime() {
		return overdueTime;
	}
	public void setOverdueTime(String overdueTime) {
		this.overdueTime = overdueTime;
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		this.editType = editType;
	}
	public String getInputIp() {
		return inputIp;
	}
	public void setInputIp(String inputIp) {
		this.inputIp = inputIp;
	}
	public String getPicGroupid() {
		return picGroupid;
	}
	public void setPicGroupid(String picGroupid) {
		this.picGroupid = picGroupid;
	}
	public String getVideoid() {
		return videoid;
	}
	public void setVideoid(String videoid) {
		this.videoid = videoid;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public String getChuangJR() {
		return chuangJR;
	}
	/**
	 * Private, and it returns the value instead of assigning it, because it only serves the field
	 * initializer above. The creation stamps therefore have no public write path.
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
	 * Takes no argument: calling it restamps the field from the current login, so a caller cannot
	 * store an arbitrary modifier name through it.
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

	/**
	 * The id serves as the RcsEntity field, key and value. The key goes through getId() while the
	 * value reads the inherited field directly.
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
	 * Builds a fresh JSONObject on each call. org.json drops a key whose value is null, so unset
	 * string fields are absent from the output rather than written as null.
	 */
	@Override
	public String toJSONString() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id", id);
			jsonObject.put("title", title);
			jsonObject.put("subTitle", subTitle);
			jsonObject.put("shortTitle", shortTitle);
			jsonObject.put("titleColor", titleColor);
			jsonObject.put("isbold", isbold);
			jsonObject.put("keyWord", keyWord);
			jsonObject.put("tag", tag);
			jsonObject.put("brief", brief);
			jsonObject.put("author", author);
			jsonObject.put("copyFrom", copyFrom);
			jsonObject.put("copyFromUrl", copyFromUrl);
			jsonObject.put("link", link);
			jsonObject.put("content", content);
			jsonObject.put("issuePeople", issuePeople);
			jsonObject.put("issueTime", issueTime);
			jsonObject.put("examinePeopleid", examinePeopleid);
			jsonObject.put("examineTime", examineTime);
			jsonObject.put("editorip", editorip);
			jsonObject.put("overdueTime", overdueTime);
			jsonObject.put("editType", editType);
			jsonObject.put("inputIp", inputIp);
			jsonObject.put("picGroupid", picGroupid);
			jsonObject.put("videoid", videoid);
			jsonObject.put("thumbnail", thumbnail);
			jsonObject.put("chuangJR", chuangJR);
			jsonObject.put("chuangJShJ", chuangJShJ);
			jsonObject.put("xiuGR", xiuGR);
			jsonObject.put("xiuGShJ", xiuGShJ);
		} catch (JSONException e) {
			// A failure in any put is logged, and the object built up to that point is still
			// returned. The caller gets a partial JSON string rather than an exception.
			LoggerBox.EXCEPTION_LOGGER.record("文章转JSON发生异常。",e);
		}
		return jsonObject.toString();
	}

}
