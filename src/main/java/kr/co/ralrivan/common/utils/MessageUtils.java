/*
 * Looks up message text by code in the messages resource bundle through one shared Spring
 * ResourceBundleMessageSource, which the static block configures once with the project's default
 * encoding.
 */
package kr.co.ralrivan.common.utils;

import kr.co.ralrivan.common.Env;

import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * 메시지 리소스(messages.properties) 조회 유틸리티.
 */
public final class MessageUtils {

	private static final ResourceBundleMessageSource MESSAGE_SOURCE = new ResourceBundleMessageSource();

	static {
		MESSAGE_SOURCE.setBasename("messages");
		MESSAGE_SOURCE.setDefaultEncoding(Env.DEFAULT_ENCODING);
	}

	private MessageUtils() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 메시지 리소스에서 code에 해당하는 메시지 반환.
	 *
	 * @param code 메시지 코드.
	 * @return 코드에 해당하는 메시지, 없는 경우 null.
	 */
	public static String getMessage(String code) {
		// No arguments are substituted, the locale is always Env.DEFAULT_LOCALE, and with a null
		// default message a missing code yields null.
		return MESSAGE_SOURCE.getMessage(code, null, null, Env.DEFAULT_LOCALE);
	}

}
