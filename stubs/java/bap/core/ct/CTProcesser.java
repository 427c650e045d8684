// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.core.ct;

import bap.core.config.util.web.CurrentInfo;
import bap.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONObject;
import org.springframework.web.util.HtmlUtils;

/**
 * 查询条件与排序条件的处理。
 */
public class CTProcesser {
	private static final Pattern PATH = Pattern.compile("[A-Za-z_]\\w*(\\.[A-Za-z_]\\w*)*");
	private static final Pattern ORDER_TERM = Pattern.compile(PATH.pattern() + "(\\s+(?i:asc|desc))?");

	/**
	 * Turns the search condition {"propertyPath": value, …} into " where initialWhereStr and
	 * propertyPath = ? and …" with the given params followed by the values, or "" when there is
	 * nothing to filter on.
	 */
	public static WhereStatementWrapper parseWhere2Wrapper(String searchCondition, String initialWhereStr, Object... params) {
		List<String> parts = new ArrayList<String>();
		List<Object> values = new ArrayList<Object>(Arrays.asList(params));
		if (initialWhereStr != null && !initialWhereStr.trim().isEmpty())
			parts.add(initialWhereStr.trim());
		if (searchCondition != null && !searchCondition.trim().isEmpty()) {
			JSONObject condition = new JSONObject(searchCondition);
			for (String path : condition.keySet()) {
				if (!PATH.matcher(path).matches())
					throw new IllegalArgumentException("Not a property path: " + path);
				parts.add(path + " = ?");
				values.add(condition.get(path));
			}
		}
		String statement = parts.isEmpty() ? "" : " where " + String.join(" and ", parts);
		return new WhereStatementWrapper(statement, values.toArray());
	}

	/** Gives " order by orderCondition, initialOrderStr", or "" when both are empty. */
	public static String rewriteOrderStr(String orderCondition, String initialOrderStr) {
		List<String> terms = new ArrayList<String>();
		if (orderCondition != null && !orderCondition.trim().isEmpty()) {
			for (String term : orderCondition.split(",")) {
				if (!ORDER_TERM.matcher(term.trim()).matches())
					throw new IllegalArgumentException("Not an order term: " + term);
				terms.add(term.trim());
			}
		}
		if (!StringUtil.isEmpty(initialOrderStr))
			terms.add(initialOrderStr);
		return terms.isEmpty() ? "" : " order by " + String.join(", ", terms);
	}

	/** A hidden input for each parameter of the current request. */
	public static String generateRequestHtml() {
		StringBuilder html = new StringBuilder();
		HttpServletRequest request = CurrentInfo.getRequest();
		if (request == null)
			return "";
		for (Map.Entry<String, String[]> parameter : request.getParameterMap().entrySet()) {
			for (String value : parameter.getValue()) {
				html.append("<input type=\"hidden\" name=\"").append(HtmlUtils.htmlEscape(parameter.getKey()))
						.append("\" value=\"").append(HtmlUtils.htmlEscape(value)).append("\"/>");
			}
		}
		return html.toString();
	}
}
