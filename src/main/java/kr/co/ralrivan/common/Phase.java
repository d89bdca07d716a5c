package kr.co.ralrivan.common;

import kr.co.ralrivan.common.utils.EnumUtils;
import kr.co.ralrivan.common.utils.MessageUtils;

import org.apache.commons.lang.StringUtils;

/* Phase 공용 Enum 파일입니다. */
public enum Phase {
	LOCAL, DEV, TEST, BETA, QA, PRODUCTION;
	
	private static final Phase DEFAULT_PHASE = Phase.LOCAL;
	private static final String PHASE_EXP = "env";
	
	/**
	 * 현재 vm arguments의 phase 값을 가져온다.
	 * vm Argument에 값이 없을 경우 메시지 리소스의 값을 가져온다.
	 * @return
	 */
	public static Phase getPhase() {
		String phase = System.getProperty(PHASE_EXP);
		
		// A missing or empty -Denv system property falls back to the "env" message resource.
		if (StringUtils.isEmpty(phase)) {
			phase = MessageUtils.getMessage(PHASE_EXP);
		}
		
		return getPhase(phase);
	}
	
	/**
	 * 입력한 phase에 해당하는 enum을 반환한다.
	 * @param phase
	 * @return
	 */
	public static Phase getPhase(final String phase) {
		// Matching ignores case, so "dev" gives DEV; null or unknown names give LOCAL.
		return EnumUtils.getEnum(Phase.class, phase, false, DEFAULT_PHASE);
	}

}
