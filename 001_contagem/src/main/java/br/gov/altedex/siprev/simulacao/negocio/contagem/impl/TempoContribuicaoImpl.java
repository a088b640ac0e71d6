package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoConcomitante;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicao;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoFacultativoEnteAtual;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoOutroRpps;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoRgps;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoEnteAtual;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Cálculo do tempo de contribuição total do servidor.
 */
@Named
public class TempoContribuicaoImpl implements TempoContribuicao {

	@Inject
	private TempoEnteAtual tempoEnteAtual;

	@Inject
	private TempoContribuicaoOutroRpps tempoContribuicaoOutroRpps;

	@Inject
	private TempoContribuicaoRgps tempoContribuicaoRgps;

	@Inject
	private TempoContribuicaoFacultativoEnteAtual tempoContribuicaoFacultativoEnteAtual;

	@Inject
	private TempoConcomitante tempoConcomitante;

	@Override
	public int calculoTempoContribuicao(Date dataMaximaParaContagem, ServidorContagem servidor) {

		int tempoContribuicao = 0;
		int tempoNoEnteAtual = 0;
		int tempoContribOutroRpps = 0;
		int tempoContribRgps = 0;
		int tempoContribuFacultativo = 0;
		int diasConcomitante = 0;

		// The date is checked before any component runs, so an absent date never reaches the
		// individual calculations.
		if (dataMaximaParaContagem == null) {
			throw new IllegalArgumentException(
					"Data máxima para contagem para o cálculo do tempo de contribuição não informada.");
		}

		// calculo do tempo no ente atual
		tempoNoEnteAtual = tempoEnteAtual.calculoTempoEnteAtual(dataMaximaParaContagem, servidor);

		// calculo do tempo de contribuição no Outro Regime Proprio
		tempoContribOutroRpps = tempoContribuicaoOutroRpps.calculoTempoContribuicaoOutroRpps(dataMaximaParaContagem,
				servidor);

		// calculo do tempo de contribuição no regime de RGPS
		tempoContribRgps = tempoContribuicaoRgps.calculoTempoContribuicaoRgps(dataMaximaParaContagem, servidor);

		// calculo do tempo de contribuição no regime de facultativos
		tempoContribuFacultativo = tempoContribuicaoFacultativoEnteAtual
				.calculoTempoContribuicaoFacultativoNoEnteAtual(dataMaximaParaContagem, servidor);

		// dias concomitantes entre os regimes
		diasConcomitante = tempoConcomitante.calculaDiasConcomitanciaEntreRegimes(dataMaximaParaContagem, servidor);

		// Soma o que deve ser somado
		tempoContribuicao = tempoNoEnteAtual;
		// Each source already removes overlaps within itself. Overlaps between regimes are
		// subtracted once below. For example, 3000 + 500 + 400 + 100 − 200 concomitant days =
		// 3800.
		tempoContribuicao += tempoContribOutroRpps;
		tempoContribuicao += tempoContribRgps;
		tempoContribuicao += tempoContribuFacultativo;

		// Subtrai os dias concomitante
		tempoContribuicao -= diasConcomitante;

		// The total is not clamped, unlike the RPPS and RGPS components, so it can be negative if
		// the concomitant days exceed the sum.
		return tempoContribuicao;
	}

}
