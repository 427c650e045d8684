/*
 * JPA entity for the net_mainsite table. It records which Site is the main one twice, through a
 * one-to-one join column and through a separate id string, and it carries audit fields. Field
 * initializers fill the creator and creation time, and the constructor fills the modifier and
 * modification time, each from the current login name and clock. It renders itself as JSON through
 * the org.json JSONString contract.
 */
package com.weldevex.cms.site.domain;

import bap.core.annotation.Description;
import bap.core.domain.IdEntity;
import bap.core.domain.RcsEntity;
import bap.core.logger.LoggerBox;
import bap.util.AuthInfoUtil;
import bap.util.DateUtil;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONString;

/**
* <p>Title:实体：主站</p>
*/
@Entity
@Description(value = "主站")
@Table(name = "net_mainsite")
public class MainSite extends IdEntity implements RcsEntity,JSONString{

	@Description(value = "主站对象")
	@OneToOne
	@JoinColumn(name = "miansite")
	private Site mianSite;
	
	@Description(value = "主站id")
	@Column(name = "mianSiteId",length = 32)
	private String mianSiteId;
	
	/**
	 * The private set* methods feed these initializers, which run on every construction before the
	 * constructor body. The pattern yyyyMMddHHmmss gives 4 + 5×2 = 14 digits, which matches the
	 * column length.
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
	
	public MainSite() {
		setXiuGR();
		setXiuGShJ();
	}
	
	public Site getMianSite() {
		return mianSite;
	}
	public void setMianSite(Site mianSite) {
		this.mianSite = mianSite;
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
	public void setXiuGR() {
		this.xiuGR = AuthInfoUtil.getLoginName();
	}
	public String getXiuGShJ() {
		return xiuGShJ;
	}
	public void setXiuGShJ() {
		this.xiuGShJ = DateUtil.format("yyyyMMddHHmmss");
	}
	public String getMianSiteId() {
		return mianSiteId;
	}
	public void setMianSiteId(String mianSiteId) {
		this.mianSiteId = mianSiteId;
	}
	
	@Override
	public String getRcsField() {
		return "id";
	}

	/**
	 * getRcsKey and getRcsValue both yield the id inherited from IdEntity, one through the getter
	 * and one through the field.
	 */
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
		// org.json drops any key whose value is null, so unset fields are absent from the output.
		// mianSite is nested through its own toJSONString, and mianSiteId is not written. On a
		// JSONException the method logs it and still returns the partial object.
		JSONObject jsonObject = new JSONObject();
		try {
	    	jsonObject.put("id", id);
	    	
			jsonObject.put("mianSite", mianSite);
			
			jsonObject.put("chuangJR", chuangJR);
			
			jsonObject.put("chuangJShJ", chuangJShJ);
			
			jsonObject.put("xiuGR", xiuGR);
			
			jsonObject.put("xiuGShJ", xiuGShJ);
			} catch (JSONException e) {
				LoggerBox.EXCEPTION_LOGGER.record("主站转JSON发生异常。",e);
			}
		return jsonObject.toString();
	}

}
