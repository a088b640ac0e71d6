/*
 * Checks the Portuguese text for a day count, using years of 365 days and months of 30. Parts take
 * singular or plural forms, are joined by commas and a final "e", and zero parts are left out.
 */
package br.gov.altedex.siprev.simulacao.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConverterDiasEmAnosMesesDiasUtilTest {

	@Test
	public void converteDiasEmAnosEDias() {
		// 11 * 365 = 4015
		assertEquals("11 anos e 3 dias", ConverterDiasEmAnosMesesDiasUtil.converter(4018));
	}

	@Test
	public void separadoresSingularPluralEPartesZeradas() {
		assertEquals("1 ano, 1 mês e 1 dia", ConverterDiasEmAnosMesesDiasUtil.converter(365 + 30 + 1));
		assertEquals("2 anos, 2 meses e 2 dias", ConverterDiasEmAnosMesesDiasUtil.converter(730 + 60 + 2));
		assertEquals("2 anos e 2 meses", ConverterDiasEmAnosMesesDiasUtil.converter(730 + 60));
		assertEquals("1 ano", ConverterDiasEmAnosMesesDiasUtil.converter(365));
	}

	@Test
	public void restoDe360a364DiasNaoViraDozeMeses() {
		// A remainder of 360 to 364 days stays as days instead of becoming 12 months, both alone
		// and after a year (725 = 365 + 360).
		assertEquals("362 dias", ConverterDiasEmAnosMesesDiasUtil.converter(362));
		assertEquals("1 ano e 360 dias", ConverterDiasEmAnosMesesDiasUtil.converter(365 + 360));
	}
}
