package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoOutroRpps;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRppsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Named;

import org.joda.time.Interval;

@Named
public class TempoContribuicaoOutroRppsImpl implements TempoContribuicaoOutroRpps {

	private final ContagemPeriodosParciais contagemPeriodoParciais;

	public TempoContribuicaoOutroRppsImpl() {
		contagemPeriodoParciais = new ContagemPeriodosParciais();
	}

	/*
	 * O Tempo no regime proprio de contribuição seria a soma de todos os periodos contribuidos
	 * menos a soma de concomitancia.
	 */
	@Override
	public int calculoTempoContribuicaoOutroRpps(Date dataMaximaParaContagem, ServidorContagem servidor) {

		int diasContribuicaoRpps = 0;
		int diasConcomitantes = 0;

		if (dataMaximaParaContagem == null) {
			throw new IllegalArgumentException(
					"Data máxima para cálculo do período de contribuição em outro rpps não informada.");

		}

		// A null list means the server has no periods in other RPPS, and the result is 0 rather
		// than an exception.
		if (servidor.getTemposContribuicaoRPPS() != null) {

			// The list is checked again inside getIntervalos on this path. The checks only read
			// the periods.
			checarPeriodosContribuicaoRpps(servidor.getTemposContribuicaoRPPS());

			// soma os dias contribuidos até a data máxima
			diasContribuicaoRpps = diasContribuicao(servidor.getTemposContribuicaoRPPS(), dataMaximaParaContagem);

			// Recupera a lista como intervalos
			List<Interval> listaDeIntervalos = getPeriodosComoIntervalos(dataMaximaParaContagem, servidor);

			// Recupera os dias concomitantes do período do servidor
			diasConcomitantes = ContagemTempoUtil.calculaDiasDeConcomitanciaIntervalosDesordenados(listaDeIntervalos);
		}

		// The result is clamped at zero, so an overlap larger than the summed days yields 0
		// instead of a negative count.
		int retorno = (diasContribuicaoRpps - diasConcomitantes);
		retorno = retorno > 0 ? retorno : 0;
		return retorno;

	}

	/**
	 * Retorna a lista de períodos contribuidos em outros tipos de regime.
	 * 
	 * @param dataMaximaContagem a data máxima para contagem de tempo
	 * @param servidor o servidor em questão para recuperar a lista
	 * @return a lista de períodos em outros RPPS como Intervalos do Joda time
	 */
	@Override
	public List<Interval> getIntervalos(Date dataMaximaContagem, ServidorContagem servidor) {

		List<PeriodoContribuicaoRppsContagem> temposContribuicaoRPPS = servidor.getTemposContribuicaoRPPS();

		// Servidor sem períodos em outros RPPS
		if (temposContribuicaoRPPS == null) {
			// A new empty list is returned, so callers can add to it without affecting other
			// calls.
			return new ArrayList<Interval>();
		}

		// Valida os dados da lista
		checarPeriodosContribuicaoRpps(temposContribuicaoRPPS);

		// Recupera a lista como intervalos
		return PeriodosUtil.carregaListaDeIntervalosDeOutrosRpps(dataMaximaContagem, temposContribuicaoRPPS);
	}

	/**
	 * Retorna a lista de períodos contribuidos em outros tipos de regime na forma de intervalos do Joda time, com a
	 * data de corte aplicada.
	 * 
	 * @param dataMaximaParaContagem a data máxima para contagem de tempo
	 * @param servidor o servidor contendo as informações
	 * @return a lista de períodos em outros RPPS como intervalos do Joda time
	 */
	private List<Interval> getPeriodosComoIntervalos(Date dataMaximaParaContagem, ServidorContagem servidor) {

		// Recupera a lista como intervalos
		List<Interval> listaDeIntervalos = getIntervalos(dataMaximaParaContagem, servidor);

		// Aplica a data de corte
		listaDeIntervalos = PeriodosUtil.aplicaDataDeCorte(listaDeIntervalos, dataMaximaParaContagem);
		return listaDeIntervalos;
	}

	/*
	 * recupera a quantidades de dias que foram contribuidos nos periodos e tem em
	 * conta a data de corte.
	 */
	private int diasContribuicao(Iterable<PeriodoContribuicaoRppsContagem> temposContribuicao,
			Date dataMaximaParaContagem) {

		int diasContribuicaoRpps = 0;

		for (PeriodoContribuicaoRppsContagem periodoContribuicaoRpps : temposContribuicao) {
			// Soma o valor do total de dias
			diasContribuicaoRpps += contagemPeriodoParciais.quantidadeDiasNoPeriodo(dataMaximaParaContagem,
					periodoContribuicaoRpps.getDataInicio(), periodoContribuicaoRpps.getDataFim(),
					periodoContribuicaoRpps.getTotalDias());
		}

		return diasContribuicaoRpps;
	}

	/*
	 * checa os dados no periodo
	 */
	private void checarPeriodosContribuicaoRpps(Iterable<PeriodoContribuicaoRppsContagem> temposContribuicao) {

		// The first inconsistent period throws. The start date is not checked here.
		for (PeriodoContribuicaoRppsContagem periodoContribuicaoRpps : temposContribuicao) {

			// checagens de consistencia de dados
			checarPeriodoContribuicaoRpps(periodoContribuicaoRpps);
		}
	}

	/*
	 * checa a consistencia de dados do período em outros RPPS
	 */
	private void checarPeriodoContribuicaoRpps(PeriodoContribuicaoRppsContagem periodoContribuicaoRpps) {

		// não pode ter a data fim em branco
		if (periodoContribuicaoRpps.getDataFim() == null) {
			throw new IllegalArgumentException(
					"Período de contribuição em outro RPPS com data de fim nula.");
		}

		// o total de dias é um atributo obrigatório
		if (periodoContribuicaoRpps.getTotalDias() == null) {
			throw new IllegalArgumentException("Total de dias do periodo de contribuição não informado.");

		}
	}
}
