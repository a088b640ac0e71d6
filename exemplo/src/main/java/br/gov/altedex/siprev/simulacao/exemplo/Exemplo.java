/*
 * Wires the library's services through a Spring context that scans the base package, builds an
 * example servant entirely in code and prints four day counts taken at a 31/12/2025 cutoff, each
 * also shown in years, months and days. It then builds the all-links period source around the
 * voluntary-contribution deduction service and asks for the date on which the required time is
 * reached. Every bean is fetched while the context is open, and the context is closed only after
 * the last result is printed.
 */
package br.gov.altedex.siprev.simulacao.exemplo;

import br.gov.altedex.siprev.simulacao.negocio.contagem.Periodos;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoEnteAtual;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoExercicioMagisterio;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoServicoPublico;
import br.gov.altedex.siprev.simulacao.negocio.contagem.impl.CalculoDataElegibilidade;
import br.gov.altedex.siprev.simulacao.negocio.contagem.impl.ContagemDeducaoTempoFacultativo;
import br.gov.altedex.siprev.simulacao.negocio.contagem.impl.PeriodosVinculoTodos;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeContagemDeTempoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeMagisterioRegimeGeralContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.EnumTipoDeMagisterioRegimeProprioContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoFacultativoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRgpsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRppsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;
import br.gov.altedex.siprev.simulacao.util.ConverterDiasEmAnosMesesDiasUtil;
import br.gov.altedex.siprev.simulacao.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Exemplo de uso da biblioteca: o contêiner do chamador (aqui, o Spring) une os serviços
 * e um servidor montado em código tem seus tempos contados numa data de corte.
 */
public final class Exemplo {

	/** Tempo requerido nos vínculos para a data de elegibilidade: 30 anos. */
	private static final int TEMPO_REQUERIDO = 30 * 365;

	private Exemplo() {

	}

	public static void main(String[] args) {
		// Only beans under this package prefix are registered, and getBean below throws if a
		// requested type was not found by the scan.
		AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext(
				"br.gov.altedex.siprev.simulacao");
		Date dataDeCorte = DateUtil.criaData(31, 12, 2025);
		ServidorContagem servidor = criaServidor();

		imprime("Tempo de contribuição", contexto.getBean(TempoContribuicao.class)
				.calculoTempoContribuicao(dataDeCorte, servidor));
		imprime("Tempo de serviço público", contexto.getBean(TempoServicoPublico.class)
				.calculoTempoServicoPublico(dataDeCorte, servidor));
		imprime("Tempo no ente atual", contexto.getBean(TempoEnteAtual.class)
				.calculoTempoEnteAtual(dataDeCorte, servidor));
		imprime("Tempo de magistério", contexto.getBean(TempoExercicioMagisterio.class)
				.calculoTempoExercicioMagisterio(dataDeCorte, servidor));

		// This object is created directly rather than taken from the context, with the deduction
		// service passed in by hand; obter and obterDeducoes are then called on the same servant
		// so the periods and deductions match.
		Periodos periodos = new PeriodosVinculoTodos(contexto.getBean(ContagemDeducaoTempoFacultativo.class));
		// Receives the cutoff, the 10950 required days and both lists from the same period source.
		Date dataDeElegibilidade = contexto.getBean(CalculoDataElegibilidade.class).calculaDataDeElegibilidade(
				dataDeCorte, TEMPO_REQUERIDO, periodos.obter(servidor), periodos.obterDeducoes(servidor));
		System.out.println("Data de elegibilidade (30 anos nos vínculos): "
				+ new SimpleDateFormat("dd/MM/yyyy").format(dataDeElegibilidade));

		contexto.close();
	}

	/**
	 * Prints the raw day total followed by its years/months/days form, so both are visible for one
	 * value.
	 */
	private static void imprime(String descricao, int dias) {
		System.out.println(descricao + ": " + dias + " dias (" + ConverterDiasEmAnosMesesDiasUtil.converter(dias) + ")");
	}

	private static ServidorContagem criaServidor() {
		// This earlier link runs from 01/03/1995 to 31/01/2005, ending the day before the current
		// link starts, so the two links are contiguous with no gap or overlap.
		VinculoFuncionalContagem anterior = new VinculoFuncionalContagem();
		anterior.setDataInicioCarreira(DateUtil.criaData(1, 3, 1995));
		anterior.setDataInicioVinculo(DateUtil.criaData(1, 3, 1995));
		anterior.setDataFimVinculo(DateUtil.criaData(31, 1, 2005));
		anterior.setTipoDeContagemDeTempo(EnumTipoDeContagemDeTempoContagem.GERAL);
		// Deductions are split into three date bands, and this link uses only the first two.
		anterior.setDeducoesAte16121998(15);
		anterior.setDeducoesEntre16121998a31122003(10);
		anterior.setDeducoesApos31122003(0);
		anterior.setTemposFicticios(60);
		// An empty list is set rather than leaving the field null, since this link has no
		// voluntary periods.
		anterior.setTemposContribuicaoFacultativo(new ArrayList<PeriodoContribuicaoFacultativoContagem>());

		PeriodoContribuicaoFacultativoContagem licenca = new PeriodoContribuicaoFacultativoContagem();
		licenca.setDataInicio(DateUtil.criaData(1, 3, 2010));
		licenca.setDataFim(DateUtil.criaData(31, 5, 2010));
		// 92 days is March 31 plus April 30 plus May 31, counted inclusively; the period falls
		// inside the current link.
		licenca.setTotalDias(92);

		VinculoFuncionalContagem atual = new VinculoFuncionalContagem();
		atual.setDataInicioCarreira(DateUtil.criaData(1, 3, 1995));
		atual.setDataInicioVinculo(DateUtil.criaData(1, 2, 2005));
		// This end date lies past the 2025 cutoff, so the link is still running at the date the
		// counts are taken.
		atual.setDataFimVinculo(DateUtil.criaData(31, 12, 2030));
		atual.setTipoDeContagemDeTempo(EnumTipoDeContagemDeTempoContagem.PROFESSOR);
		atual.setTipoMagisterio(EnumTipoDeMagisterioRegimeProprioContagem.FUNDAMENTAL);
		atual.setDeducoesAte16121998(0);
		atual.setDeducoesEntre16121998a31122003(0);
		atual.setDeducoesApos31122003(120);
		atual.setTemposFicticios(0);
		atual.setTemposContribuicaoFacultativo(Arrays.asList(licenca));

		PeriodoContribuicaoRppsContagem outroRpps = new PeriodoContribuicaoRppsContagem();
		outroRpps.setDataInicio(DateUtil.criaData(1, 2, 1990));
		outroRpps.setDataFim(DateUtil.criaData(28, 2, 1995));
		// 1854 days inclusive: five years from 01/02/1990 including 29/02/1992 give 1826 days,
		// plus 28 days in February 1995; the period ends the day before the career starts.
		outroRpps.setTotalDias(1854);
		outroRpps.setContagemEspecial(EnumTipoDeContagemDeTempoContagem.GERAL);

		PeriodoContribuicaoRgpsContagem rgps = new PeriodoContribuicaoRgpsContagem();
		rgps.setDataInicio(DateUtil.criaData(1, 1, 1985));
		rgps.setDataFim(DateUtil.criaData(31, 1, 1990));
		// 1857 days inclusive: five years from 01/01/1985 with 1988 a leap year give 1826 days,
		// plus 31 days in January 1990; it ends the day before the other RPPS period begins.
		rgps.setTotalDias(1857);
		rgps.setTipoMagisterio(EnumTipoDeMagisterioRegimeGeralContagem.NAO);
		rgps.setServicoPublico(Boolean.FALSE);

		ServidorContagem servidor = new ServidorContagem();
		servidor.setVinculos(Arrays.asList(anterior, atual));
		// The selected link is the same object as the second element of the link list.
		servidor.setVinculoSelecionado(atual);
		servidor.setTemposContribuicaoRPPS(Arrays.asList(outroRpps));
		servidor.setTemposContribuicaoRGPS(Arrays.asList(rgps));
		// Matches the total of the single RGPS period above.
		servidor.setTotalGeralPeriodoContribuicaoRgps(1857);
		return servidor;
	}
}
