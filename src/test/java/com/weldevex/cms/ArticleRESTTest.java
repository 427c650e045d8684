/*
 * Checks the article REST resource together with the relation rows that link an article to an
 * article class. Each test makes the classes it needs through articleClass. The assertions read
 * the JSON answers and also count ArticleClassRelation and AttachRow rows directly through
 * BaseDao.
 */
package com.weldevex.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import bap.core.dao.BaseDao;

import com.weldevex.cms.article.domain.Article;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ArticleRESTTest extends RestTest {
	@Autowired
	private BaseDao baseDao;

	/**
	 * Posts a top-level class with no parent or principal and returns its new id. Each call makes
	 * a separate class.
	 */
	private String articleClass() throws Exception {
		return json(POST, "/rest/articleclass", "className", "文章栏目", "parentClass.id", "", "classTypeid.id", "1",
				"principal.id", "").getString("id");
	}

	@Test
	void postGetPutDelete() throws Exception {
		String artClass = articleClass();
		// The body is sent already HTML-escaped, and the thumbnail parameter is repeated to attach
		// two entries, counted as two AttachRow rows below.
		JSONObject posted = json(POST, "/rest/article", "title", "标题", "content", "&lt;p&gt;正文&lt;/p&gt;", "isbold", "true",
				"artClass.id", artClass, "thumbnail", "t1", "thumbnail", "t2");
		String id = posted.getString("id");
		assertEquals(1L, baseDao.getCountByHql("select count(*) from ArticleClassRelation where article.id = ? and artClass.id = ?", id, artClass));
		assertEquals(2L, baseDao.getCountByHql("select count(*) from AttachRow where entityClass = ? and entityId = ?", Article.class.getName(), id));

		JSONArray list = new JSONArray(call(GET, "/rest/article/getArticleList/" + artClass).getContentAsString());
		assertEquals(1, list.length());
		// The list endpoint returns the content unescaped, while GET by id returns it as sent. So
		// the two reads of one article differ in this field.
		assertEquals("<p>正文</p>", list.getJSONObject(0).getString("content"));
		assertEquals("&lt;p&gt;正文&lt;/p&gt;", json(GET, "/rest/article/" + id).getString("content"));
		assertEquals(1, json(GET, "/rest/article", "searchCondition", "{\"title\":\"标题\"}").getLong("total"));

		// This PUT names no artClass, and the existing class link stays in place, as the relation
		// count of one below confirms.
		JSONObject put = json(PUT, "/rest/article/" + id, "title", "新标题", "isbold", "false");
		assertEquals("新标题", put.getString("title"));
		assertFalse(json(GET, "/rest/article/" + id).getBoolean("isbold"));
		assertEquals(1L, baseDao.getCountByHql("select count(*) from ArticleClassRelation where article.id = ? and artClass.id = ?", id, artClass));

		String other = articleClass();
		// Naming another class moves the relation: istop and passed are stored on the new relation
		// row, and the old class's list becomes empty.
		assertEquals(200, call(PUT, "/rest/article/" + id, "title", "新标题", "artClass.id", other, "istop", "true", "passed", "1").getStatus());
		assertEquals(1L, baseDao.getCountByHql("select count(*) from ArticleClassRelation where article.id = ? and artClass.id = ? and istop = true and passed = 1", id, other));
		assertEquals(0, new JSONArray(call(GET, "/rest/article/getArticleList/" + artClass).getContentAsString()).length());

		assertEquals(204, call(DELETE, "/rest/article", "id", id).getStatus());
		// After the delete, the article is gone from the list of the class it was last moved to.
		assertEquals(0, new JSONArray(call(GET, "/rest/article/getArticleList/" + other).getContentAsString()).length());
	}

	@Test
	void withoutAClassNothingIsSaved() throws Exception {
		// Both posts answer 201 even though the search afterwards finds no row, so a created
		// status alone does not show that an article was stored.
		assertEquals(201, call(POST, "/rest/article", "title", "无栏目").getStatus());
		assertEquals(201, call(POST, "/rest/article", "title", "无栏目", "artClass.id", "").getStatus());
		assertEquals(0, json(GET, "/rest/article", "searchCondition", "{\"title\":\"无栏目\"}").getLong("total"));
	}

	@Test
	void putOfUnknownIdAnswersTheError() throws Exception {
		// An unknown id on PUT comes back as status 500.
		assertEquals(500, call(PUT, "/rest/article/nosuch", "title", "x").getStatus());
	}
}
