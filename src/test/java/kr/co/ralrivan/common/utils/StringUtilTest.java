/*
 * Covers StringUtil's escaping, truncation, byte counting and removal helpers using small traced
 * inputs.
 */
package kr.co.ralrivan.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StringUtilTest {

	@Test
	void escapes() {
		// The characters < > " ' ( ) & become decimal entities, but an existing &#60; is kept as
		// is instead of having its ampersand escaped; the reverse call then turns that entity into
		// <.
		String escaped = StringUtil.replaceXSSCoreCharacters("<a href=\"x\">('&#60;')</a> & b");
		assertEquals("&#60;a href=&#34;x&#34;&#62;&#40;&#39;&#60;&#39;&#41;&#60;/a&#62; &#38; b", escaped);
		assertEquals("<a href=\"x\">('<')</a> & b", StringUtil.replaceXSSCoreCharactersReverse(escaped));
		assertEquals("&#91;a&#47;b&#93;&#60;", StringUtil.replaceToJSBubblingText("[a/b]<"));
		// Named entities are used here except for the apostrophe, which becomes &#39;.
		assertEquals("&lt;a &amp; &#39;b&#39;&gt;&quot;", StringUtil.replaceSpecialCharacters("<a & 'b'>\""));
		assertEquals("a\\\\b", StringUtil.escapeBackSlashes("a\\b"));
	}

	@Test
	void truncate() {
		assertEquals("abc..", StringUtil.truncate("abcdef", 3, ".."));
		// For Korean text the limit is not a plain character count: 5 keeps three syllables, and
		// with true only two.
		assertEquals("가나다..", StringUtil.truncate("가나다라", 5, ".."));
		assertEquals("가나..", StringUtil.truncate("가나다라", 5, "..", true));
		// Text no longer than the limit comes back without the suffix.
		assertEquals("abc", StringUtil.truncate("abc", 3, ".."));
		assertEquals("ef", StringUtil.truncateNicely("abcdef", 4, 5, ".."));
		assertEquals("", StringUtil.truncateNicely("abc", 5, 1, ".."));
	}

	@Test
	void byteLength() {
		assertEquals(4, StringUtil.byteLength("가a", "UTF-8"));
		// An unknown charset name gives 0 instead of throwing; in UTF-8, 가 takes 3 bytes and a
		// takes 1.
		assertEquals(0, StringUtil.byteLength("가a", "no-such-charset"));
	}

	@Test
	void removals() {
		// Only tag-shaped text is removed; a lone < stays.
		assertEquals("hi a < b", StringUtil.stripTags("<b>hi</b> a < b"));
		// Comment markers, semicolons and the word select are dropped, and a single quote is
		// doubled.
		assertEquals("abc  O''Brien", StringUtil.replaceSql("a--b;/*c*/ select O'Brien"));
		assertEquals("", StringUtil.replaceSql("  "));
		// removeAllEmojis also drops the U+2600 sun symbol, while removeAllSurrogatePairs drops
		// only the two-char emoji.
		assertEquals("abc", StringUtil.removeAllEmojis("a\uD83D\uDE00b\u2600c"));
		assertEquals("ab\u2600", StringUtil.removeAllSurrogatePairs("a\uD83D\uDE00b\u2600"));
		assertEquals("", StringUtil.replaceAll("", "a", "b"));
		assertEquals("abc", StringUtil.replaceAll("abc", null, "x"));
	}

}
