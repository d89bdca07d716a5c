/*
 * Constants fixed when the class loads: home and temp directories from JVM system properties, a
 * Korean default locale and the UTF-8 encoding name.
 */
package kr.co.ralrivan.common;

import java.util.Locale;

/**
 * 공통의 전역 변수들을 매핑한다.
 */
public final class Env {

	private Env() {
		// Throws so that no instance can be created, even through reflection.
		throw new UnsupportedOperationException();
	}

	public static final String HOME_DIR = System.getProperty("user.home");
	public static final String TMP_DIR = System.getProperty("java.io.tmpdir");
	public static final Locale DEFAULT_LOCALE = Locale.KOREAN;
	public static final String DEFAULT_ENCODING = "UTF-8";

}
