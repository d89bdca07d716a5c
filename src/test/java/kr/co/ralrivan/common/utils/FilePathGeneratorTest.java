package kr.co.ralrivan.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class FilePathGeneratorTest {

	@Test
	void nameAndPath() {
		// With no timeFormat the date is written as yyyyMMdd (20261215) after an underscore, the
		// directory is joined with a slash, and EXT_EXCEL gives .xlsx.
		FilePathGenerator generator = FilePathGenerator.of("report").path("/tmp")
				.localDateTime(LocalDateTime.of(2026, 12, 15, 10, 30)).ext(FilePathGenerator.EXT_EXCEL);
		assertEquals("/tmp/report_20261215.xlsx", generator.getFilePath());
		// A custom pattern adds hour and minute (1030), and getFileName leaves out the directory.
		assertEquals("report_202612151030.xlsx", generator.timeFormat("yyyyMMddHHmm").getFileName());
	}

}
