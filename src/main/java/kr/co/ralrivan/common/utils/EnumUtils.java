package kr.co.ralrivan.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EnumUtils {

	private EnumUtils() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 인자로 제공된 Enum class와 code String을 기준으로 CodeEnum 검색
	 *
	 * @param enumClass Enum class
	 * @param code CodeEnum의 getCode()가 반환하는 String 코드
	 *
	 * @return CodeEnum Enum 객체, 검색 결과 없는 경우 null
	 */
	public static <T extends Enum<T> & CodeEnum> T getCodeEnum(Class<T> enumClass, String code) {
		return getCodeEnum(enumClass, code, null);
	}

	/**
	 * 인자로 제공된 Enum class와 code String을 기준으로 CodeEnum 검색
	 *
	 * @param enumClass Enum class
	 * @param code CodeEnum의 getCode()가 반환하는 String 코드
	 * @param defaultValue 검색 결과가 없는 경우 반환할 Default Enum 객체
	 *
	 * @return CodeEnum Enum 객체, 검색 결과 없는 경우 defaultValue
	 */
	public static <T extends Enum<T> & CodeEnum> T getCodeEnum(Class<T> enumClass, String code, T defaultValue) {
		// The loop never stops early, so when several constants share a code the last declared one
		// wins; a null code matches nothing and gives the default.
		T codeEnum = defaultValue;
		List<T> list = getEnumList(enumClass);
		for (T tc : list) {
			if (tc.getCode().equals(code)) {
				codeEnum = tc;
			}
		}

		return codeEnum;
	}

	/**
	 * 인자로 제공된 Enum class와 text String을 기준으로 TextEnum 검색. 대소문자 구분-Default(true)
	 *
	 * @param enumClass Enum class
	 * @param text TextEnum의 getText()가 반환하는 String 문자열
	 *
	 * @return TextEnum Enum 객체, 검색 결과 없는 경우 null
	 */
	public static <T extends Enum<T> & TextEnum> T getTextEnum(Class<T> enumClass, String text) {
		return getTextEnum(enumClass, text, true,null);
	}

	/**
	 * 인자로 제공된 Enum class와 text String 및 대소문자 구분 여부를 기준으로 TextEnum 검색
	 *
	 * @param enumClass Enum class
	 * @param text TextEnum의 getText()가 반환하는 String 문자열
	 * @param caseSensitive 대소문자 구분 여부 설정
	 * @param defaultValue 검색 결과가 없는 경우 반환할 Default Enum 객체
	 *
	 * @return TextEnum Enum 객체, 검색 결과 없는 경우 defaultValue
	 */
	public static <T extends Enum<T> & TextEnum> T getTextEnum(Class<T> enumClass, String text, boolean caseSensitive, T defaultValue) {
		// With caseSensitive false, texts differing only in case match, and the last declared
		// constant wins.
		T textEnum = defaultValue;
		List<T> list = getEnumList(enumClass);
		for (T tt : list) {
			if (caseSensitive) {
				if (tt.getText().equals(text)) {
					textEnum = tt;
				}
			}else {
				if (tt.getText().equalsIgnoreCase(text)) {
					textEnum = tt;
				}
			}
		}

		return textEnum;
	}

	/**
	 * 인자로 제공된 Enum class와 value int 기준으로 ValueEnum 검색
	 *
	 * @param enumClass Enum class
	 * @param value ValueEnum의 getValue()가 반환하는 int 값
	 *
	 * @return ValueEnum Enum 객체, 검색 결과 없는 경우 null
	 */
	public static <T extends Enum<T> & ValueEnum> T getValueEnum(Class<T> enumClass, int value) {
		return getValueEnum(enumClass, value, null);
	}

	/**
	 * 인자로 제공된 Enum class와 value int를 기준으로 ValueEnum 검색
	 *
	 * @param enumClass Enum class
	 * @param value ValueEnum의 getValue()가 반환하는 int 값
	 * @param defaultValue 검색 결과가 없는 경우 반환할 Default Enum 객체
	 *
	 * @return ValueEnum Enum 객체, 검색 결과 없는 경우 defaultValue
	 */
	public static <T extends Enum<T> & ValueEnum> T getValueEnum(Class<T> enumClass, int value, T defaultValue) {
		// Same scan as the code lookup: the last constant with an equal value wins, otherwise
		// defaultValue.
		T valueEnum = defaultValue;
		List<T> list = getEnumList(enumClass);
		for (T tv : list) {
			if (value == tv.getValue()) {
				valueEnum = tv;
			}
		}

		return valueEnum;
	}

	/**
	 * 인자로 제공된 Enum class와 Enum name을 기준으로 Enum 검색
	 *
	 * @param enumClass Enum class
	 * @param name Enum의 name() 반환값
	 *
	 * @return Enum 객체, 검색 결과 없는 경우 null
	 */
	public static <T extends Enum<T>> T getEnum(Class<T> enumClass, String name) {
		return getEnum(enumClass, name, true, null);
	}

	/**
	 * 인자로 제공된 Enum class와 Enum name 및 대소문자 구분 여부를 기준으로 Enum 검색
	 *
	 * @param enumClass Enum class
	 * @param name Enum의 name() 반환값
	 * @param caseSensitive 대소문자 구분 여부 설정
	 * @param defaultValue 검색 결과가 없는 경우 반환할 Default Enum 객체
	 *
	 * @return Enum 객체, 검색 결과 없는 경우 defaultValue
	 */
	public static <T extends Enum<T>> T getEnum(Class<T> enumClass, String name, boolean caseSensitive, T defaultValue) {
		// Names are unique, so a case-sensitive search finds at most one; case-insensitive, "A"
		// and "a" both match and the later one wins.
		T nameEnum = defaultValue;
		List<T> list = getEnumList(enumClass);
		for (T te : list) {
			if (caseSensitive) {
				if (te.name().equals(name)) {
					nameEnum = te;
				}
			}else {
				if (te.name().equalsIgnoreCase(name)) {
					nameEnum = te;
				}
			}
		}

		return nameEnum;
	}

	/**
	 * 인자로 제공된 Enum Class의 Enum Key, Value 로 이루어진 Map을 반환한다.
	 * @param enumClass Enum Class
	 * @return Enum key, value Map
	 */
	public static <E extends Enum<E>> Map<String, Enum<E>> getEnumMap(final Class<E> enumClass) {
		// HashMap keyed by name(); iteration order is not declaration order.
		final Map<String, Enum<E>> map = new HashMap<>();
		final Iterator<E> iterator = iterator(enumClass);
		while (iterator.hasNext()) {
			final Enum<E> enm = iterator.next();
			map.put(enm.name(), enm);
		}

		return map;
	}

	/**
	 * 인자로 제공된 Enum class에 Enum 목록을 반환한다.
	 *
	 * @param enumClass Enum class
	 *
	 * @return Enum List
	 */
	public static <T extends Enum<T>> List<T> getEnumList(Class<T> enumClass) {
		// EnumSet.allOf yields constants in ordinal order; a new list is built on every call, so
		// each lookup is a linear scan.
		return new ArrayList<T> (EnumSet.allOf(enumClass));
	}

	/**
	 * Enum타입의 Iterator를 반환한다.
	 * @param enumClass Enum class
	 * @return
	 */
	public static <T extends Enum<T>> Iterator<T> iterator(Class<T> enumClass) {
		return getEnumList(enumClass).iterator();
	}

	public interface CodeEnum {
		/**
		 * Enum 의 코드 값을 반환
		 *
		 * @return 미리 정의된 코드 String 값
		 */
		public String getCode();
	}

	public interface TextEnum {
		/**
		 * Enum 의 문자열값을 반환
		 *
		 * @return 미리 정의된 문자열
		 */
		public String getText();
	}

	public interface ValueEnum {
		/**
		 * Enum 의 값을 반환
		 *
		 * @return 미리 정의된 int 값
		 */
		public int getValue();
	}

	public interface DescriptionEnum {
		/**
		 * Enum 의 설명 값을 반환
		 * @return 미리 정의된 설명
		 */
		public String getDescription();
	}

	public static interface SortableEnum {
		public int getExposeOrder();

		public static enum Convertor {
			SORTED_LIST {
				@Override
				public <T extends SortableEnum> List<T> convert(T[] array) {
					// Arrays.asList is backed by the array, so sorting also reorders the caller's
					// array, and the returned list cannot grow or shrink.
					List<T> list = Arrays.asList(array);

					Collections.sort(list, new Comparator<SortableEnum>() {
						@Override
						public int compare(SortableEnum sortableEnum1, SortableEnum sortableEnum2) {
							// Ascending by getExposeOrder(); Collections.sort is stable, so equal
							// orders keep array order.
							return sortableEnum1.getExposeOrder() - sortableEnum2.getExposeOrder();
						}
					});

					return list;
				}
			};

			public abstract <T extends SortableEnum> List<T> convert(T[] array);
		}
	}

	/**
	 * Yes/No Enum
	 *
	 */
	public enum YesNoEnum implements EnumUtils.CodeEnum {
		/**
		 * Codes are matched case-sensitively by getCodeEnum, so "y" finds nothing.
		 */
		YES("Y"), NO("N");

		private String code;

		private YesNoEnum(String code) {
			this.code = code;
		}

		@Override
		public String getCode() {
			return code;
		}
	}
}
