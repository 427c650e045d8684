/*
 * Test is a JPA entity mapped to net_test that carries name and age plus audit stamps of login
 * name and time. The creation stamps come from field initializers, so they are filled once per new
 * instance, and the constructor fills the xiu stamps, which services refresh by calling setXiuGR
 * and setXiuGShJ. The Rcs methods expose id as field, key and value, and toJSONString writes every
 * field into one JSON object.
 */
package com.weldevex.cms.test.domain;

import bap.core.annotation.Description;
import bap.core.domain.IdEntity;
import bap.core.domain.RcsEntity;
import bap.core.logger.LoggerBox;
import bap.util.AuthInfoUtil;
import bap.util.DateUtil;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONString;

@Entity
@Description("测试")
@Table(name = "net_test")
public class Test extends IdEntity implements RcsEntity, JSONString{
	@Description("name")
	@Column(name = "name", length = 255)
	private String name;
	
	@Description("age")
	@Column(name = "age")
	private int age;
	
	@Description("创建人")
	@Column(name = "chuangjr", length = 50)
	private String chuangJR = setChuangJR();
	
	@Description("创建时间")
	@Column(name = "chuangjshj", length = 14)
	private String chuangJShJ = setChuangJShJ();
	
	@Description("修改人")
	@Column(name = "xiugr", length = 50)
	private String xiuGR;

	@Description("修改时间")
	@Column(name = "xiugshj", length = 14)
	private String xiuGShJ;
	
	public Test() {
		this.setXiuGR();
		this.setXiuGShJ();
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public String getChuangJR() {
		return chuangJR;
	}
	/**
	 * Not a setter despite the name: it only returns the value the initializer assigns.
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
	public void setXiuGR() {
		this.xiuGR = AuthInfoUtil.getLoginName();
	}
	public String getXiuGShJ() {
		return xiuGShJ;
	}
	public void setXiuGShJ() {
		this.xiuGShJ = DateUtil.format("yyyyMMddHHmmss");
	}

	@Override
	public String getRcsField() {
		return "id";
	}

	@Override
	public Object getRcsKey() {
		return this.getId();
	}

	@Override
	public Object getRcsValue() {
		return this.id;
	}
	
	/**
	 * If put throws, the error is logged and the keys added so far are still returned; a null
	 * value, such as a null name, leaves that key out.
	 */
	public String toJSONString() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id", id);
			jsonObject.put("name", name);
			jsonObject.put("age", age);
			jsonObject.put("chuangJR", chuangJR);
			jsonObject.put("chuangJShJ", chuangJShJ);
			jsonObject.put("xiuGR", xiuGR);
			jsonObject.put("xiuGShJ", xiuGShJ);
		} catch (JSONException e) {
			LoggerBox.EXCEPTION_LOGGER.record("测试转JSON发生异常。", e);
		}
		return jsonObject.toString();
	}
}
