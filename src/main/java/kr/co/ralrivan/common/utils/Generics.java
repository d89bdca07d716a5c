/*
 * Supplies a fresh, empty ArrayList whose element type is inferred at the call site; the class
 * cannot be instantiated.
 */
package kr.co.ralrivan.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 제네릭 컬렉션 생성 유틸리티.
 */
public final class Generics {

	private Generics() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 새로운 빈 List 반환.
	 *
	 * @return 새로 생성된 ArrayList.
	 */
	public static <T> List<T> list() {
		return new ArrayList<T>();
	}

}
