// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.pp.core.department.domain;

import bap.core.annotation.Description;
import bap.core.domain.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.json.JSONObject;
import org.json.JSONString;

@Entity
@Description("部门")
@Table(name = "pp_department")
public class Department extends IdEntity implements JSONString {
	@Description("部门名称")
	@Column(name = "name", length = 255)
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toJSONString() {
		return new JSONObject().put("id", id).put("name", name).toString();
	}
}
