// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.core.formbean;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONString;

/**
 * 分页查询的条件与结果。
 */
public class Page implements JSONString {
	public int page = 1;
	public int pageSize = 10;
	/** A JSON object {"propertyPath": value, …}; the services turn it into the where clause. */
	public String searchCondition;
	/** Terms such as "name desc, id"; the services turn it into the order by clause. */
	public String orderCondition;
	public Long total;
	@SuppressWarnings("rawtypes")
	public List data;

	@Override
	public String toJSONString() {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("page", page);
		jsonObject.put("pageSize", pageSize);
		jsonObject.put("total", total);
		jsonObject.put("data", new JSONArray(data == null ? Collections.emptyList() : data));
		return jsonObject.toString();
	}
}
