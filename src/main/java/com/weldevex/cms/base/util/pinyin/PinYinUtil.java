/*
 * Turns Chinese text into pinyin one character at a time through pinyin4j. One output format,
 * configured once in the constructor, is shared by both public methods. The two methods differ
 * only in keeping the whole first reading or just its first letter.
 */
package com.weldevex.cms.base.util.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音：小写，无声调；非汉字原样保留。
 */
public class PinYinUtil {

	private HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	public PinYinUtil() {
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes ü as v, so a character read lü comes out as lv.
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	/**
	 * 取得每个汉字的首字母，如"新闻中心"得"xwzx"
	 */
	public String getFirstSpell(String chinese) {
		return spell(chinese, true);
	}

	/**
	 * 取得全拼，如"新闻"得"xinwen"
	 */
	public String getFullSpell(String chinese) {
		return spell(chinese, false);
	}

	private String spell(String chinese, boolean firstOnly) {
		if (chinese == null)
			return null;
		StringBuilder result = new StringBuilder();
		for (char c : chinese.toCharArray()) {
			String[] pinyin;
			try {
				pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				// The format is fixed in the constructor, so this checked exception is rewrapped
				// as an unchecked one instead of being declared by the public methods.
				throw new IllegalStateException(e);
			}
			// For a character with several readings only the first is used. A null or empty array
			// means no reading, as for digits, so 新闻2026 becomes xinwen2026. A null input returns
			// null, and an empty string returns an empty string.
			if (pinyin == null || pinyin.length == 0)
				result.append(c);
			else
				result.append(firstOnly ? pinyin[0].substring(0, 1) : pinyin[0]);
		}
		return result.toString();
	}
}
