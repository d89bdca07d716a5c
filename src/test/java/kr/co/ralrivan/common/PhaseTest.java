/*
 * Checks that Phase.getPhase prefers the env system property, falls back to the env entry of the
 * messages bundle ("local") when the property is unset, and maps an unknown name to LOCAL.
 */
package kr.co.ralrivan.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import kr.co.ralrivan.common.utils.MessageUtils;

import org.junit.jupiter.api.Test;

class PhaseTest {

	@Test
	void getPhaseFromSystemPropertyOrMessageResource() {
		String saved = System.getProperty("env");
		try {
			System.setProperty("env", "dev");
			assertEquals(Phase.DEV, Phase.getPhase());

			System.clearProperty("env");
			assertEquals("local", MessageUtils.getMessage("env"));
			assertEquals(Phase.LOCAL, Phase.getPhase());

			assertEquals(Phase.LOCAL, Phase.getPhase("unknown"));
		} finally {
			// System properties are shared by the whole JVM, so the saved value is put back, or
			// cleared if none existed, to keep other tests unaffected.
			if (saved == null) {
				System.clearProperty("env");
			} else {
				System.setProperty("env", saved);
			}
		}
	}

}
