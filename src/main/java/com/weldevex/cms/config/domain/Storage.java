/*
 * Maps net_storage as a JPA entity with no columns beyond those IdEntity supplies. Its JSON form
 * carries only the id, and org.json leaves that key out while the id is still null.
 */
package com.weldevex.cms.config.domain;

import bap.core.annotation.Description;
import bap.core.domain.IdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.json.JSONObject;
import org.json.JSONString;

/**
* <p>Title:实体：储存空间</p>
*/
@Entity
@Description(value = "储存空间")
@Table(name = "net_storage")
public class Storage extends IdEntity implements JSONString{

	@Override
	public String toJSONString() {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id", id);
		return jsonObject.toString();
	}

}
