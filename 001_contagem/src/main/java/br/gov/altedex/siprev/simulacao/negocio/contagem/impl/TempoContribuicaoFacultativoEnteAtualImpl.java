package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoFacultativoEnteAtual;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoFacultativoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;
import java.util.List;

import javax.inject.Named;

import org.joda.time.Interval;

/**
 * Componente para calculo do tempo de contribuicao facultativos no ente atual.
 */
@Named
public class TempoContribuicaoFacultativoEnteAtualImpl implements TempoContribuicaoFacultativoEnteAtual {

	private final ContagemPeriodosParciais contagemPeriodoParciais;

	public TempoContribuicaoFacultativoEnteAtualImpl() {
		contagemPeriodoParciais = new ContagemPeriodosParciais();
	}

	@Override
	public int calculoTempoContribuicaoFacultativoNoEnteAtual(Date dataMaximaParaContagem, ServidorContagem servidor) {

		int diasContribuicaoFacultativo = 0;

		if (dataMaximaParaContagem == null) {
			throw new IllegalArgumentException(
					"Data de referência necessária para o cálculo do tempo de contribuição no ente atual não informada.");
		}
		// A null list is rejected, but an empty list is allowed and gives 0 days. The RPPS
		// component instead treats a null list as zero.
		if (servidor.getVinculoSelecionado().getTemposContribuicaoFacultativo() == null) {
			throw new IllegalArgumentException("Periodo como facultativo não pode ser nulo");
		}

		final List<PeriodoContribuicaoFacultativoContagem> contribuicoesFacultativas = servidor.getVinculoSelecionado()
				.getTemposContribuicaoFacultativo();

		for (PeriodoContribuicaoFacultativoContagem periodoFacultativo : contribuicoesFacultativas) {
			// Every period is validated before its days are added. The first invalid period
			// throws, so no partial sum is ever returned.
			verificaPeriodoFacultativo(periodoFacultativo);
			diasContribuicaoFacultativo += contagemPeriodoParciais.quantidadeDiasNoPeriodo(dataMaximaParaContagem,
					periodoFacultativo.getDataInicio(), periodoFacultativo.getDataFim(),
					periodoFacultativo.getTotalDias());
		}

		return diasContribuicaoFacultativo;
	}

	/**
	 * Verifica se o objeto interessado é válido.
	 * 
	 * @param periodoFacultativo
	 */
	private void verificaPeriodoFacultativo(PeriodoContribuicaoFacultativoContagem periodoFacultativo) {
		// The null check on the end date must come first, because the comparison that follows
		// calls before() on the end date.
		checkDataFim(periodoFacultativo.getDataFim());
		// Fim maior que inicio
		checkDataFimMaiorDataInicio(periodoFacultativo.getDataFim(), periodoFacultativo.getDataInicio());
		// Total de dias não nulo
		checkTotalDias(periodoFacultativo.getTotalDias());
	}

	/**
	 * Verifica se a data fim informada não é nula
	 * 
	 * @param dtFim
	 */
	private void checkDataFim(Date dtFim) {
		if (dtFim == null) {
			throw new IllegalArgumentException(
					"A data de fim não do periodo de contribuição contribuição facultativo não pode ser nula.");
		}
	}

	/**
	 * Verifica se o período facultativo tem data de fim valida
	 * 
	 * @param fim DATA DE FIM
	 * @param inicio DATA DE INICIO
	 */
	private void checkDataFimMaiorDataInicio(Date fim, Date inicio) {
		// An end date equal to the start date is accepted. Only an end strictly before the start
		// is rejected.
		if (fim.before(inicio)) {
			throw new IllegalArgumentException(
					"A data de fim não pode ser menor que a data de início do periodo de contribuição facultativo.");
		}
	}

	/**
	 * Verifica se o total de dias é valido
	 * 
	 * @param totalDias TOTAL DE DIAS
	 */
	private void checkTotalDias(Integer totalDias) {
		if (totalDias == null) {
			throw new IllegalArgumentException(
					"O campo total de dias do período de contribuição facultativo ou a data de referência não foi(ram) informado(s)");
		}
	}

	/**
	 * Unlike the calculation, this path does not validate the periods or the list before building
	 * the intervals.
	 */
	@Override
	public List<Interval> getIntervalos(Date dataMaximaContagem, ServidorContagem servidor) {

		List<PeriodoContribuicaoFacultativoContagem> temposContribuicaoFacultativo = servidor.getVinculoSelecionado()
				.getTemposContribuicaoFacultativo();

		// Recupera os intervalos
		List<Interval> resultado = PeriodosUtil
				.carregaListaDeIntervalosDePeriodosFacultativos(dataMaximaContagem, temposContribuicaoFacultativo);

		// Aplica a data de corte
		resultado = PeriodosUtil.aplicaDataDeCorte(resultado, dataMaximaContagem);

		return resultado;
	}

}
