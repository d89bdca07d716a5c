package kr.co.ralrivan.common;

/**
 * 알 수 없는 Enum 타입을 명시적으로 정의하기 위한 인터페이스 
 *
 * @param <T>
 */
public interface UnknowableEnum<T extends Enum<T>> {
	/**
	 * Enum에 UNKNOWN이 존재하는 경우 UNKNOWN Enum 반환.
	 * @return
	 */
	T getUnknown();
}
