/*
 * Defines the JPA dictionary entity for column types in net_articleclasstype, holding the page
 * links and names a column type uses. Its generated int key is exposed as a String through Idable
 * by converting in both directions. It also provides RCS key data and a JSON rendering that
 * ArticleClass nests when it serializes its classTypeid.
 */
package com.weldevex.cms.articleclass.domain;

import bap.core.annotation.Description;
import bap.core.domain.Idable;
import bap.core.domain.RcsEntity;
import bap.core.logger.LoggerBox;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONString;

/**
 * 
 * @ClassName:  ArticleClassType   
 * @Description: 栏目的类别字典表
 */
@Entity
@Description("栏目的类别字典表")
@Table(name="net_articleclasstype")
public class ArticleClassType implements Idable,RcsEntity,JSONString {
	
	/**
	 * The key is a database-generated int, while the Idable accessors below work in Strings.
	 */
	@Id
	@GeneratedValue
	@Description("标识列")
	private int id;

	@Description("类型名称")
	@Column(name = "typename", length = 255)
	private String typeName;
	
	@Description("栏目更多链接页面")
	@Column(name = "morelink", length = 255)
	private String moreLink;
	
	@Description("栏目详细页面")
	@Column(name = "detaillink", length = 255)
	private String detailLink;
	
	@Description("栏目更多链接页面名称")
	@Column(name = "lanmgdljymmch", length = 255)
	private String lanMGDLJYMMCh;

	@Description("栏目详细页面名称")
	@Column(name = "chdetaillink", length = 255)
	private String chDetailLink;
	
	@Override
	public String getId() {
		// Concatenation turns 5 into "5", and an instance not yet saved reports "0".
		return this.id+"";
	}

	@Override
	public void setId(String id) {
		// Integer.valueOf throws NumberFormatException for null or non-numeric input such as
		// "abc". A value like "7" becomes 7 by unboxing.
		this.id=Integer.valueOf(id);
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getMoreLink() {
		return moreLink;
	}

	public void setMoreLink(String moreLink) {
		this.moreLink = moreLink;
	}

	public String getDetailLink() {
		return detailLink;
	}

	public void setDetailLink(String detailLink) {
		this.detailLink = detailLink;
	}

	public String getLanMGDLJYMMCh() {
		return lanMGDLJYMMCh;
	}

	public void setLanMGDLJYMMCh(String lanMGDLJYMMCh) {
		this.lanMGDLJYMMCh = lanMGDLJYMMCh;
	}

	public String getChDetailLink() {
		return chDetailLink;
	}

	public void setChDetailLink(String chDetailLink) {
		this.chDetailLink = chDetailLink;
	}

	@Override
	public String getRcsField() {
		return "id";
	}

	@Override
	public Object getRcsKey() {
		// The key is the String from getId() while the value is the raw int, so id 5 gives key "5"
		// and value 5.
		return getId();
	}

	@Override
	public Object getRcsValue() {
		return this.id;
	}

	@Override
	public String toJSONString() {
		JSONObject jsonObject = new JSONObject();
		try {
			// id is written as a JSON number. Null fields are dropped, and on JSONException the
			// partial object is returned.
			jsonObject.put("id",this.id);
			jsonObject.put("typeName",this.typeName);
			jsonObject.put("moreLink",this.moreLink);
			jsonObject.put("detailLink",this.detailLink);
			jsonObject.put("lanMGDLJYMMCh",this.lanMGDLJYMMCh);
			jsonObject.put("chDetailLink",this.chDetailLink);
		} catch (JSONException e) {
			LoggerBox.EXCEPTION_LOGGER.record("栏目的类别字典表转JSON发生异常。",e);
		}
		return jsonObject.toString();
	}
	
}
