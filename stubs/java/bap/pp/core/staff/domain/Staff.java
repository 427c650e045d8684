// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.pp.core.staff.domain;

import bap.core.annotation.Description;
import bap.core.domain.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.json.JSONObject;
import org.json.JSONString;

@Entity
@Description("人员")
@Table(name = "pp_staff")
public class Staff extends IdEntity implements JSONString {
	@Description("登录名")
	@Column(name = "loginname", length = 50)
	private String loginName;

	@Description("姓名")
	@Column(name = "name", length = 255)
	private String name;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toJSONString() {
		return new JSONObject().put("id", id).put("loginName", loginName).put("name", name).toString();
	}
}
