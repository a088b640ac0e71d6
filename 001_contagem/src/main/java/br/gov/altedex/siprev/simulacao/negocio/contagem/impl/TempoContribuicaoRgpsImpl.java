/*
 * Computes the RGPS contribution days of a servant by taking the servant's informed RGPS grand
 * total and subtracting, for each RGPS period, the discount that
 * ContagemPeriodosParciais.descontoParaPeriodo returns for that period against the maximum
 * counting date, with the result floored at zero. getIntervalos separately turns the RGPS periods
 * into Joda intervals and trims them with PeriodosUtil.aplicaDataDeCorte.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoRgps;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRgpsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;
import java.util.List;

import javax.inject.Named;

import org.joda.time.Interval;

@Named
public class TempoContribuicaoRgpsImpl implements TempoContribuicaoRgps {

	/**
	 * Created in the constructor rather than injected, so each instance has its own helper.
	 */
	private final ContagemPeriodosParciais periodosParciais;

	public TempoContribuicaoRgpsImpl() {
		periodosParciais = new ContagemPeriodosParciais();
	}

	@Override
	public int calculoTempoContribuicaoRgps(Date dataMaximaParaContagem, ServidorContagem servidor) {

		int totalGeralRgps = 0;

		int diasParaSubtrair = 0;

		if (dataMaximaParaContagem == null) {
			throw new IllegalArgumentException("Data maxia para contagem não pode ser nula");
		}

		// An empty list is accepted and leaves the grand total unchanged; only a null list or a
		// null total is rejected.
		if (servidor.getTemposContribuicaoRGPS() == null) {
			throw new IllegalArgumentException("Nenhuma lista de períodos de contribuição RGPS não informada.");
		}

		if (servidor.getTotalGeralPeriodoContribuicaoRgps() == null) {
			throw new IllegalArgumentException(
					"Total de dias do período de contribuição em RGPS não foi informado.");
		}

		totalGeralRgps = servidor.getTotalGeralPeriodoContribuicaoRgps();

		for (PeriodoContribuicaoRgpsContagem periodo : servidor.getTemposContribuicaoRGPS()) {
			diasParaSubtrair += periodosParciais.descontoParaPeriodo(dataMaximaParaContagem, periodo.getDataInicio(),
					periodo.getDataFim(), periodo.getTotalDias());
		}

		// Floor at zero: a total of 100 with discounts adding up to 120 gives -20, which becomes
		// 0.
		int retorno = totalGeralRgps - diasParaSubtrair;
		retorno = retorno > 0 ? retorno : 0;

		return retorno;
	}

	/**
	 * Unlike the calculation method, this performs no null checks on the period list.
	 */
	@Override
	public List<Interval> getIntervalos(Date dataMaximaContagem, ServidorContagem servidor) {

		// Intervalos
		List<Interval> resultado = PeriodosUtil.carregaListaDeIntervalosDeRgpsGeral(dataMaximaContagem, servidor.getTemposContribuicaoRGPS());
		
		// Aplica a data de corte
		resultado = PeriodosUtil.aplicaDataDeCorte(resultado, dataMaximaContagem);
		
		return resultado;
	}

}
