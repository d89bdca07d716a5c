package kr.co.ralrivan.common.utils;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * String 관련 유틸리티.
 *
 */
public final class StringUtil {

	private static final Logger LOG = LoggerFactory.getLogger(StringUtil.class);

	private StringUtil() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Needs a letter or '!' right after '<', so "a < b" is kept while "<b>hi</b>" becomes "hi"; an
	 * unclosed tag is removed up to the end of input.
	 */
	private static final String TAG_PATTERN  = "<(/?\\p{Alpha}+|!)[^>]*(>|$)";

	private static final Pattern SQL_REPLACE_PATTERN;
	
	/** 
	 * 이모지 unicode범위 정의
	 */
	private static final String EMOJI_RANGE_REGEX = "[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]|[\u2700-\u27BF]";
	
	/**
	 * Java regex reads each surrogate pair as one code point, so the first three classes cover
	 * U+1F300–1F5FF, U+1F600–1F64F and U+1F680–1F6FF.
	 */
	private static final Pattern EMOJI_PATTERN   = Pattern.compile(EMOJI_RANGE_REGEX);

	static{
		SQL_REPLACE_PATTERN = Pattern.compile("-{2,}|;+|#+|/[*]+|[*]+/|(?i:select)");
	}

	/**
	 * 주어진 문자열 안의 백슬레시 문자를 Escape 처리된 문자열로 변환. (자바스크립트 등)
	 *
	 * @param src 변환할 대상 문자열.
	 * @return 주어진 문자열의 백슬레시가 Escape 처리된 문자열.
	 */
	public static String escapeBackSlashes(String src) {
		// null in gives null out.
		return StringUtils.replace(src, "\\", "\\\\");
	}

	/**
	 * 대상 문자열이 포함하는 패턴 문자열을 지정한 대체 문자열로 변환하는 유틸리티.
	 *
	 * @param str 대상 문자열.
	 * @param pattern 대체 대상 패턴 문자열.
	 * @param replaceWithThis 대체하고 싶은 문자열.
	 * @return 대체된 문자열. (대상 문자열이 null/empty인 경우 empty string 타입 변환)
	 */
	public static String replaceAll(String str, String pattern, String replaceWithThis) {

		// 대상 문자열이 null/empty인 경우 empty string 반환.
		if ( StringUtils.isEmpty(str) ){
			return "";
		}

		// 패턴 혹은 대체할 문자열이 전달되지 않은 경우 대상을 그대로 반환.
		if ( pattern == null ||  replaceWithThis==null)
			return str;

		// 대체를 수행.
		return str.replaceAll(pattern, replaceWithThis);
	}

	/**
	 * XSS에 대응하기 위해. core 특수문자를 변환.
	 * 정규 expression 사용하지 않고 Java replace 메소드를 사용하여 변환한다.
	 *
	 * @param targetStr 변환할 대상 문자열.
	 * @return 문자열의 특수문자가 변환 된 문자열.
	 */
	public static String replaceXSSCoreCharacters(String targetStr) {
		if (StringUtils.isEmpty(targetStr)){
			return "";
		}else{
			String ret = targetStr;

			// '&' must be escaped first, or the '&' inside the entities added below would be
			// escaped again.
			ret = ret.replace("&", "&#38;");
			// Restores numeric references already in the input, which the line above turned from
			// "&#60;" into "&#38;#60;".
			ret = ret.replace("&#38;#", "&#");

			ret = ret.replace("(", "&#40;");
			ret = ret.replace(")", "&#41;");

			ret = ret.replace("'", "&#39;");
			ret = ret.replace("\"", "&#34;");

			ret = ret.replace("<", "&#60;");
			ret = ret.replace(">", "&#62;");


			return ret;
		}
	}

	/**
	 * XSS core 특수문자와 함께 대괄호, 슬래시를 escape 처리하는 메소드.
	 *
	 * @param targetStr 변환하고자 하는 대상 문자열.
	 * @return 변환된 문자열.
	 */
	public static String replaceToJSBubblingText(String targetStr) {

		String ret = replaceXSSCoreCharacters(targetStr);

		// The entities added by the core step contain no brackets or slashes, so these
		// replacements never touch them.
		ret = ret.replace("[", "&#91;");
		ret = ret.replace("]", "&#93;");

		ret = ret.replace("/", "&#47;");

		return ret;

	}

	/**
	 * XSS에 대응하기 위해. core 특수문자를 역변환.
	 *
	 * @param targetStr 변환할 대상 문자열.
	 * @return 문자열의 core 특수문자가 변환 된 문자열.
	 */
	public static String replaceXSSCoreCharactersReverse(String targetStr){
		if(StringUtils.isEmpty(targetStr)){
			return "";
		}else{
			String ret = targetStr;

			ret = ret.replace("&#40;", "(");
			ret = ret.replace("&#41;", ")");

			ret = ret.replace("&#39;", "'");
			ret = ret.replace("&#34;", "\"");

			ret = ret.replace("&#60;", "<");
			ret = ret.replace("&#62;", ">");

			// '&' is decoded last so "&#38;#60;" becomes "&#60;" and not "<".
			ret = ret.replace("&#38;", "&");

			return ret;
		}

	}

	/**
	 * 파라미터로 제공된 문자열을 지정된 길이로 절삭.
	 * 이때 절삭된 결과 뒤에 바로 붙여질 접미사를 지정할 수 있다.
	 *
	 * 바이트 기준을 사용하지 않으며, 코드 포인트 255 이상의 문자는 길이 2로 계산한다.
	 *
	 * @param string 제한 길이를 결정하기 위한 원본 문자열.
	 * @param limit 문자열을 절삭할 사이즈.
	 * @param tail 문자열이 절삭될 때 붙여질 접미사 문자열.
	 * @return 지정된 길이만큼 절삭된 문자열.
	 *
	 * @see #truncate(String, int, String, boolean)
	 */
	public static String truncate(String string, int limit, String tail) {
		return truncate(string, limit, tail, false);
	}

	/**
	 * 파라미터로 제공된 문자열을 지정된 길이로 절삭.
	 * 이때 절삭된 결과 뒤에 바로 붙여질 접미사를 지정할 수 있다.
	 *
	 * @param string 제한 길이를 결정하기 위한 원본 문자열.
	 * @param limit 문자열을 절삭할 사이즈.
	 * @param tail 문자열이 절삭될 때 붙여질 접미사 문자열.
	 * @param useByte 바이트를 사용한 제한 여부.
	 * @return 지정된 길이만큼 절삭된 문자열.
	 *
	 * @see #truncate(String, int, String)
	 */
	public static String truncate(String string, int limit, String tail, boolean useByte) {
		// string must be non-null. The limit is checked before each character, so the last one
		// kept can push count past limit: limit 5, "가나다라" and tail ".." give "가나다..".
		int count			= 0;
		boolean flag		= false;
		StringBuffer sb		= new StringBuffer();

		for(int i = 0; i < string.length(); i++) {
			if (count >= limit) {
				flag	= true;
				break;
			}

			count++;
			sb.append(string.charAt(i));

			int codePoint	= string.codePointAt(i);
			//UTF-8 encoding 별 byte 길이 계산
			if(useByte) {
				//0080-07FF length 2
				if (codePoint >= 128 && codePoint <= 2047) {
					count++;
					//0800-FFFF length 3
				} else if (codePoint >= 2048 && codePoint <= 65535) {
					count += 2;
					//10000-10FFFF length 4
				} else if (codePoint >= 65536) {
					count += 3;
				}
			} else {
				if (codePoint >= 255) {
					count++;
				}
			}

		}

		if(flag) {
			if (StringUtils.isNotEmpty(tail)) {
				sb.append(tail);
			}

			return sb.toString();
		} else {
			// Only truncated output gets the tail; "abc" with limit 3 returns unchanged.
			return string;
		}
	}

	/**
	 * @deprecated
	 *
	 * @param insertedStr
	 * @param startCharPos
	 * @param wantedCharNum
	 * @param tail
	 * @return
	 */
	@Deprecated
	public static String truncateNicely(String insertedStr,  int startCharPos, int wantedCharNum, String tail){
		if(startCharPos > insertedStr.length())
			return "";

		// Clamps to the string end: "abcdef", start 4, wanted 5 give "ef".
		int charNum = (startCharPos + wantedCharNum) > insertedStr.length() ? insertedStr.length() - startCharPos : wantedCharNum;

		return insertedStr.substring(startCharPos,(startCharPos+charNum));

	}

	/**
	 * 입력한 문자열의 바이트 수 측정. (플랫폼 기본 charset 사용)
	 *
	 * @deprecated
	 * @param str 바이트 수를 측정할 문자열.
	 */
	@Deprecated
	public static int byteLength(final String str) {
		if (StringUtils.isEmpty(str)) {
			return 0;
		}

		return str.getBytes().length;
	}

	/**
	 * 입력한 문자열과 지정한 charset에 대한 문자열의 바이트 수 측정.
	 *
	 * @param str
	 * @param charset
	 * @return
	 */
	public static int byteLength(final String str, final String charset) {
		if (StringUtils.isEmpty(str)) {
			return 0;
		}
		int len = 0;
		try {
			len = str.getBytes(charset).length;
		} catch (UnsupportedEncodingException e) {
			// An unknown charset returns 0, the same as empty input.
			e.getMessage();
		}

		return len;
	}

	/**
	 * 특수문자 변환 함수.
	 * &amp;를 먼저 &amp;amp;로 변환한 뒤 괄호와 따옴표를 변환한다.
	 * @param string 변환하고자 하는 문자열
	 * @return String
	 */
	public static String replaceSpecialCharacters(String string){
		if (StringUtils.isEmpty(string)){
			return "";
		}else{
			// '&' is escaped before the other characters so their entities are not escaped twice.
			return replaceBracketAndQuoted(string.replaceAll("&", "&amp;"));
		}
	}

	public static String replaceBracketAndQuoted(String string){
		return	string.replaceAll("<", "&lt;").replaceAll(">", "&gt;")
				.replaceAll("'", "&#39;").replaceAll("\"", "&quot;");


	}

	/**
	 * 문자열을 char 배열로 변환함.
	 * @param from String
	 * @return char[]
	 */
	public static char[] toCharArray(String from){
		if (StringUtils.isEmpty(from)){
			// Empty or null input gives null, not an empty array.
			return null;
		}else{
			return from.toCharArray();
		}
	}

	/**
	 * 문자열을 모두 소문자로 변환함.
	 * @param fromString String
	 * @return String
	 */
	public static String toLowerCase(String fromString){
		return StringUtils.lowerCase(fromString);
	}

	/**
	 * 문자열을 모두 대문자로 변환함.
	 * 전달 인자가 <code>null</code>일 경우 <code>null</code>로 반환됨.
	 *
	 * @param fromString 변환하고자 하는 문자열
	 * @return 입력받은 문자열을 전부 대문자로 변환한 문자열
	 */
	public static String toUpperCase(String fromString){
		return StringUtils.upperCase(fromString);
	}

	/**
	 * html을 strip하기위한 프로세스
	 * @param html html이 포함된 string
	 * @return html이 stripped된 string
	 */
	public static String stripTags(String html){
		// null or empty input is returned as is.
		if(StringUtils.isEmpty(html))
			return html;

		return replaceAll(html,TAG_PATTERN, "");
	}

	public static String replaceSql(String str){

		// Blank input, including whitespace-only, gives "".
		if (StringUtils.isBlank(str)){
			return "";
		}

		// SQL 주석, 구분자, select 키워드를 제거한 뒤 작은따옴표를 escape 처리
		Matcher matcher = SQL_REPLACE_PATTERN.matcher(str);

		// Quotes are doubled after stripping: "O'Brien" becomes "O''Brien", "a--b;" becomes "ab".
		return matcher.replaceAll("").replaceAll("'", "''");

	}
	
	/**
	 * 문자열에 이모지가 포함되어있으면 이모지를 모두 제거함.
	 * @param text
	 * @return
	 */
	public static String removeAllEmojis(String text) {
		if(StringUtils.isBlank(text))
			return text;
		
		Matcher matcher = EMOJI_PATTERN.matcher(text);
		StringBuffer sb = new StringBuffer();
		
		while (matcher.find()) {
			matcher.appendReplacement(sb, "");
		}
		matcher.appendTail(sb);
		
		return sb.toString();
	}
	
	/**
	 * 문자열에서 Surrogate Pair를 제거함.
	 * 이 메소드는 모든 Supplementary Character를 제거할 수 있지만 
	 * U+1F1E6 ~ U+1F1FF범위의 국기색상이모지가(🇰🇷, 🇺🇸등) 두개의 
	 * Supplementary Character를 조합하고 있어서 필터링이 안될수 있으니 
	 * 제거가 안되는건 removeAllEmojis를 사용하여 EmojiPattern 객체를
	 * 이용하여 제한적인 영역의 이모지를 제거하자. <br>
	 * 
	 * @see StringUtil#removeAllEmojis(String)
	 * @param text
	 * @return
	 */
	public static String removeAllSurrogatePairs(String text) {
		if(StringUtils.isBlank(text))
			return text;
		
		StringBuilder sb = new StringBuilder();
		
		char c;
		for (int i = 0; i < text.length(); i++) {
			c = text.charAt(i);
			
			// Each surrogate char is dropped on its own, so unpaired surrogates go too; characters
			// in the U+2600 block are not surrogates and stay.
			if (!Character.isHighSurrogate(c) && !Character.isLowSurrogate(c)) {
				sb.append(c);
			}
		}
		
		return sb.toString();
	}

}
