package kr.co.ralrivan.common.utils;

/**
 * 수학 연산 처리 유틸리티.
 *
 */
public final class MathUtils {

	private MathUtils() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 전달받은 숫자를 올림 값의 정수로 반환.
	 *
	 * @param value 올림 처리를 위한 double형 값.
	 * @return 전달받은 value를 올림처리한 정수.
	 */
	public static int ceil(double value) {
		// Results beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE; NaN gives 0.
		return (int)Math.ceil(value);
	}

}
