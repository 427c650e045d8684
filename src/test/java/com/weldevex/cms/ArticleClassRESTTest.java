/*
 * Drives the article-class REST resource through create, read, update and delete against the
 * in-memory database. It checks both the JSON answers and the attachment rows written beside the
 * class. A parent class and two sites are made first so the child can reference them, and every
 * later step uses the ids captured here.
 */
package com.weldevex.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import bap.core.dao.BaseDao;

import com.weldevex.cms.articleclass.domain.ArticleClass;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ArticleClassRESTTest extends RestTest {
	@Autowired
	private BaseDao baseDao;

	@Test
	void postGetPutDelete() throws Exception {
		String site1 = json(POST, "/rest/site", "name", "c1", "xsmc", "c1", "dept.id", "").getString("id");
		String site2 = json(POST, "/rest/site", "name", "c2", "xsmc", "c2", "dept.id", "").getString("id");
		String parent = json(POST, "/rest/articleclass", "className", "新闻", "parentClass.id", "", "classTypeid.id", "1",
				"principal.id", "").getString("id");
		// Repeating a parameter name sends several values: two sites and two linkPic entries. The
		// two linkPic entries are then counted as two AttachRow rows for this class.
		String id = json(POST, "/rest/articleclass", "className", "国内", "site", site1, "site", site2, "parentClass.id", parent,
				"classTypeid.id", "2", "principal.id", "administrator", "linkPic", "a1", "linkPic", "a2").getString("id");
		assertEquals(2L, baseDao.getCountByHql("select count(*) from AttachRow where entityClass = ? and field = ? and entityId = ?",
				ArticleClass.class.getName(), "linkPic", id));

		JSONObject one = json(GET, "/rest/articleclass/" + id);
		// The type id 2 and the principal administrator resolve to names from rows this test does
		// not create, so these assertions depend on the database's starting data.
		assertEquals("图片列表", one.getJSONObject("classTypeid").getString("typeName"));
		assertEquals("管理员", one.getJSONObject("principal").getString("name"));
		assertEquals("新闻", one.getJSONObject("parentClass").getString("className"));
		assertEquals(2, one.getJSONArray("site").length());

		// Filtering by the second site returns only the child class, since the parent was posted
		// with no site.
		JSONArray ofSite = new JSONArray(call(GET, "/rest/articleclass/getArticleClass", "siteId", site2).getContentAsString());
		assertEquals(1, ofSite.length());
		assertEquals("国内", ofSite.getJSONObject(0).getString("className"));
		assertEquals(1, json(GET, "/rest/articleclass", "searchCondition", "{\"parentClass.id\":\"" + parent + "\"}").getLong("total"));

		// An empty id for parentClass and principal clears those links, and sending a single site
		// replaces the two. The checks after the next GET confirm this, and so does the now empty
		// result for site2.
		json(PUT, "/rest/articleclass/" + id, "className", "国际", "site", site1, "parentClass.id", "", "classTypeid.id", "1",
				"principal.id", "");
		one = json(GET, "/rest/articleclass/" + id);
		assertEquals("国际", one.getString("className"));
		assertFalse(one.has("parentClass") || one.has("principal"));
		assertEquals(1, one.getJSONArray("site").length());
		assertEquals(0, new JSONArray(call(GET, "/rest/articleclass/getArticleClass", "siteId", site2).getContentAsString()).length());

		// One DELETE with two id parameters removes both the child and its parent, and it answers
		// 204.
		assertEquals(204, call(DELETE, "/rest/articleclass", "id", id, "id", parent).getStatus());
		assertEquals(0, json(GET, "/rest/articleclass", "searchCondition", "{\"className\":\"国际\"}").getLong("total"));
	}
}
