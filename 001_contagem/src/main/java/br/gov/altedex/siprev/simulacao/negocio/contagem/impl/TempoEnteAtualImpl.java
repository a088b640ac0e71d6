/*
 * Computes the days in the current entity as the days of the servant's bonds up to the maximum
 * date, minus the days where bond intervals overlap and the bond deductions, plus the fictitious
 * time from the injected TempoFicticio. The overlap count uses extraiListaPeriodos, which gets the
 * bond intervals from getIntervalos and then calls PeriodosUtil.aplicaDataDeCorte with the maximum
 * date. getIntervalos itself returns the bond intervals without that cut-off.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoEnteAtual;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoFicticio;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.Interval;

@Named
public class TempoEnteAtualImpl implements TempoEnteAtual {

	/**
	 * Field injection means this is null if the class is built with new outside the container.
	 */
	@Inject
	private TempoFicticio tempoFicticio;

	@Override
	public int calculoTempoEnteAtual(Date dataMaximaContagem, ServidorContagem servidor) {

		int qtdDiasDoPeriodos = 0;
		int qtdDiasConcomitantes = 0;
		int qtdDiasDeducoes = 0;
		int qtdDiasTemposFicticios = 0;
		int resultado = 0;

		// Checked first, before any helper or the injected component is called.
		if (dataMaximaContagem == null) {
			throw new IllegalArgumentException(
					"Data de referência necessária para o cálculo do tempo no ente atual não informada.");
		}

		List<Interval> intervalosVinculos = extraiListaPeriodos(dataMaximaContagem, servidor);

		qtdDiasDoPeriodos = ContagemTempoUtil.recuperaQtdDeDiasDoPeriodoDoVinculo(dataMaximaContagem, servidor.getVinculos());

		qtdDiasConcomitantes = ContagemTempoUtil.calculaDiasDeConcomitanciaIntervalosDesordenados(intervalosVinculos);

		qtdDiasDeducoes = ContagemTempoUtil.recuperaQtdDeDiasDeDeducoesDoPeriodoDoVinculo(dataMaximaContagem, servidor.getVinculos());

		qtdDiasTemposFicticios = tempoFicticio.calculoTempoFicticio(dataMaximaContagem, servidor);

		// Equivalent to periods minus overlaps minus deductions plus fictitious days: 1000 days,
		// 30 overlapping, 10 deducted and 50 fictitious give 1000 - (30 + 10 - 50) = 1010. The
		// result is not floored at zero.
		resultado = qtdDiasDoPeriodos - (qtdDiasConcomitantes + qtdDiasDeducoes - qtdDiasTemposFicticios);

		return resultado;
	}

	@Override
	public List<Interval> getIntervalos(Date dataMaximaContagem, ServidorContagem servidor) {
		return PeriodosUtil.carregaListaDeVinculosFuncionais(dataMaximaContagem, servidor.getVinculos());
	}

	/*
	 * Recupera os vinculos do servidor como intervalos e aplica a data de corte.
	 * 
	 * @param dataMaximaDeContagem
	 * 
	 * @param servidor
	 */
	private List<Interval> extraiListaPeriodos(Date dataMaximaDeContagem, ServidorContagem servidor) {
		
		List<Interval> listaVinculos = getIntervalos(dataMaximaDeContagem, servidor);
		
		PeriodosUtil.aplicaDataDeCorte(listaVinculos, dataMaximaDeContagem);

		return listaVinculos;
	}
}
