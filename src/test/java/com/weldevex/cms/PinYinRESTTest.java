/*
 * Calls both pinyin endpoints with the text in the path. It expects the initials of each character
 * from one, and the full spelling with digits kept as they are from the other.
 */
package com.weldevex.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.http.HttpMethod.GET;

import org.junit.jupiter.api.Test;

class PinYinRESTTest extends RestTest {
	@Test
	void firstAndFullSpell() throws Exception {
		assertEquals("xwzx", json(GET, "/rest/pinyin/getFirstSpell/新闻中心").getString("pinYin"));
		assertEquals("xinwen2026", json(GET, "/rest/pinyin/getFullSpell/新闻2026").getString("pinYin"));
	}
}
