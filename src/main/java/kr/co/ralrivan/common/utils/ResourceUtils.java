package kr.co.ralrivan.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.core.io.Resource;

/**
 * 다양한 리소스를 다루기위한 유틸리티.
 */
public final class ResourceUtils {

	private ResourceUtils() {
		throw new UnsupportedOperationException();
	}

	/** 파일명 구분 패턴 : '[abc.def]' 형태에서 대괄호 안의 문자열 */
	private static final Pattern PATTERN = Pattern.compile("\\[([^\\]]+)\\]");

	/**
	 * 파라미터에 포함된 리소스의 유효성을 반환.
	 *
	 * @param resource 유효성을 검사 하기 위한 원본 리소스 객체.
	 * @return 파라미터 리소스의 유효성. TRUE: 유효함 / FALSE: 사용할 수 없음.
	 */
	public static boolean isValid(Resource resource) {
		// Checks run in order and stop at the first failure, so exists() is never called on null.
		if (resource == null) {
			return false;
		}

		if (!resource.exists()) {
			return false;
		}

		if (!resource.isReadable()) {
			return false;
		}
		return true;
	}

	/**
	 * Resource의 파일명 반환.
	 * 대상이 되는 파라미터의 {@link Resource#getDescription()} 설명글을 분석해서
	 * 대괄호 안의 문자열을 파일명으로 반환한다. 대괄호가 없으면 설명글을 그대로 반환한다.
	 *
	 * @param resource 파일명을  얻기 위해 필요한 리소스 객체.
	 * @return 파라미터의 설명에서 파싱한 파일명.
	 * @see Resource#getDescription()
	 */
	public static String getFilename(Resource resource) {
		String description = resource.getDescription();
		Matcher matcher = PATTERN.matcher(description);
		// Only the first bracketed part is used: "class path resource [config/app.yml]" gives
		// "config/app.yml".
		return matcher.find()? matcher.group(1) : description;
	}

}
