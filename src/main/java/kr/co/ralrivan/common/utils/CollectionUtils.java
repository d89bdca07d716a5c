package kr.co.ralrivan.common.utils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {

	private CollectionUtils() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 파라미터로 입력된 객체가 Collection에 포함되는지 여부 반환.
	 *
	 * @param collection 포함 여부를 확인할 Collection 객체
	 * @param target 포함 여부를 확인할 객체
	 *
	 * @return boolean true - 포함됨, false - 포함 되지 않음.
	 */
	public static boolean contains(Object collection, Object target) {
		// Maps are searched by value, not key; any other type, or a null collection, gives false.
		if (collection instanceof Map<?, ?>) {
			Map<?, ?> map	= (Map<?, ?>)collection;
			return map.containsValue(target);

		} else if (collection instanceof List<?>) {
      List<?> list = (List<?>)collection;
			return list.contains(target);

		} else if (collection instanceof Set<?>) {
      Set<?> set = (Set<?>)collection;
			return set.contains(target);

		} else if (collection instanceof String) {
      // Substring match on target.toString(), so a null target throws NullPointerException here.
      String str = (String)collection;
			return str.contains(target.toString());
		}

		return false;
	}

}
