/*
 * Tests the site REST resource end to end, plus the map of sites that SiteConstant builds from
 * stored rows. Posting derives a directory from the pinyin initials of xsmc. The outSite flag
 * decides whether the local fields or the link address are kept. Further tests cover paging,
 * refused search and order text, failing deletes and updates, and concurrent builds of the site
 * map agreeing in size.
 */
package com.weldevex.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import com.weldevex.cms.constants.SiteConstant;
import com.weldevex.cms.site.domain.Site;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SiteRESTTest extends RestTest {
	@Autowired
	private SiteConstant siteConstant;

	@Test
	void postGetPutDelete() throws Exception {
		JSONObject site = json(POST, "/rest/site", "name", "新闻网", "xsmc", "新闻中心", "host", "news.test", "port", "80",
				"dept.id", "dept01", "outSite", "0", "linkAddress", "http://x");
		// The directory comes from the initials of xsmc, not from name: 新闻中心 gives xwzx.
		assertEquals("xwzx", site.getString("directory"));
		// With outSite 0, the link address is dropped from the stored site.
		assertFalse(site.has("linkAddress"));
		String id = site.getString("id");
		// dept01 resolves to 办公室 through a department row that this test does not create.
		assertEquals("办公室", json(GET, "/rest/site/" + id).getJSONObject("dept").getString("name"));
		JSONObject put = json(PUT, "/rest/site/" + id, "name", "体育网", "xsmc", "体育", "dept.id", "");
		// A new xsmc recomputes the directory on update (体育 gives ty), and an empty dept.id clears
		// the department.
		assertEquals("ty", put.getString("directory"));
		assertFalse(put.has("dept"));
		assertEquals("体育网", json(GET, "/rest/site/" + id).getString("name"));
		String other = json(POST, "/rest/site", "name", "b", "xsmc", "b", "dept.id", "").getString("id");
		// Several id parameters delete several sites in one call.
		assertEquals(204, call(DELETE, "/rest/site", "id", id, "id", other).getStatus());
		assertEquals(500, call(GET, "/rest/site/" + id).getStatus());
	}

	@Test
	void outSiteClearsTheLocalFields() throws Exception {
		JSONObject site = json(POST, "/rest/site", "name", "外站", "xsmc", "外站", "host", "h", "port", "81", "template", "t",
				"staffid.id", "administrator", "dept.id", "", "outSite", "1", "linkAddress", "http://out");
		// outSite 1 is the reverse case: host, port, template and the managing staff are cleared,
		// while the link address stays.
		assertFalse(site.has("host") || site.has("port") || site.has("template") || site.has("staffid"));
		assertEquals("http://out", site.getString("linkAddress"));
	}

	@Test
	void pagedListFiltersOrdersAndCuts() throws Exception {
		for (String name : new String[] {"p1", "p2", "p3"})
			call(POST, "/rest/site", "name", name, "xsmc", "分页", "dept.id", "dept02", "keyWord", "paging");
		JSONObject page = json(GET, "/rest/site", "departmentid", "dept02", "searchCondition", "{\"keyWord\":\"paging\"}",
				"orderCondition", "name desc", "page", "2", "pageSize", "2");
		// Ordered by name descending, the three rows are p3, p2, p1. Page 2 of size 2 skips two
		// rows and holds only p1, while total still counts all three.
		assertEquals(3, page.getLong("total"));
		JSONArray data = page.getJSONArray("data");
		assertEquals(1, data.length());
		assertEquals("p1", data.getJSONObject(0).getString("name"));
		// The same search under another department finds none, so departmentid filters on top of
		// the search condition.
		assertEquals(0, json(GET, "/rest/site", "departmentid", "dept01", "searchCondition", "{\"keyWord\":\"paging\"}").getLong("total"));
	}

	@Test
	void refusedSearchAndOrderAnswerTheError() throws Exception {
		// A search key that is not a plain field name is answered with 500 instead of being run.
		assertEquals(500, call(GET, "/rest/site", "searchCondition", "{\"1=1 or name\":\"x\"}").getStatus());
		call(POST, "/rest/site", "name", "o", "xsmc", "o", "dept.id", "");
		// An order clause with extra text after the field name is answered with 500 as well.
		assertEquals(500, call(GET, "/rest/site", "orderCondition", "name; drop").getStatus());
	}

	@Test
	void deleteWithoutOrWithUnknownIdAnswersTheError() throws Exception {
		assertEquals(500, call(DELETE, "/rest/site").getStatus());
		// For an unknown id, the body carries 操作失败 as its message. This line does not check the
		// status.
		assertEquals("操作失败", json(DELETE, "/rest/site", "id", "nosuch").getString("message"));
	}

	@Test
	void putOfUnknownIdAnswersTheError() throws Exception {
		assertEquals(500, call(PUT, "/rest/site/nosuch", "name", "x", "xsmc", "x", "dept.id", "").getStatus());
	}

	@Test
	void siteMapHoldsValidSitesByDirectoryAndHost() throws Exception {
		// isvalid 1 and 0 decide which of the two sites reaches the map.
		call(POST, "/rest/site", "name", "valid", "xsmc", "有效", "host", "valid.test", "dept.id", "", "isvalid", "1");
		call(POST, "/rest/site", "name", "invalid", "xsmc", "无效", "host", "invalid.test", "dept.id", "", "isvalid", "0");
		Map<String, Site> map = siteConstant.getSiteMap();
		// A valid site is found under two keys: its directory (有效 gives yx) and its host.
		assertEquals("valid", map.get("yx").getName());
		assertEquals("valid", map.get("valid.test").getName());
		assertTrue(!map.containsKey("wx") && !map.containsKey("invalid.test"));
	}

	@Test
	void siteMapsMadeAtOnceAreEachWhole() throws Exception {
		// Fifty valid sites give each map build many entries, so a map returned before its build
		// finished would show a smaller size.
		for (int i = 0; i < 50; i++)
			call(POST, "/rest/site", "name", "m" + i, "xsmc", "m" + i, "host", "m" + i + ".test", "dept.id", "", "isvalid", "1");
		int size = siteConstant.getSiteMap().size();
		ExecutorService pool = Executors.newFixedThreadPool(4);
		// Four threads call getSiteMap 200 times in all. Every returned map must match the size
		// read alone just before, so no caller sees a partly built map.
		List<Future<Map<String, Site>>> maps = pool.invokeAll(Collections.nCopies(200, (Callable<Map<String, Site>>) siteConstant::getSiteMap));
		pool.shutdown();
		for (Future<Map<String, Site>> map : maps)
			assertEquals(size, map.get().size());
	}
}
