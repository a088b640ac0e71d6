/*
 * Counts the effective-office days of the selected link, from the link start up to DateUtil.min of
 * the counting limit and the link end. It returns zero when that end falls before the start.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoCargoEfetivo;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;
import br.gov.altedex.siprev.simulacao.util.DateUtil;
import br.gov.altedex.siprev.simulacao.util.PeriodoUtil;

import java.util.Date;

import javax.inject.Named;

@Named
public class TempoCargoEfetivoImpl implements TempoCargoEfetivo {

	/*
	 * Método que irá recuperar o tempo de cargo efetivo, do início do vínculo
	 * selecionado até a menor data entre a data máxima para contagem e o fim
	 * do vínculo.
	 */
	@Override
    public int calculoTempoCargoEfetivo( Date dataMaximaParaContagem, ServidorContagem servidor ) {
		int diasTempoCargoEfetivo = 0;

		// Validation runs before the link is dereferenced; the link end itself is not required
		// here, unlike in TempoCarreiraImpl.
		checkVinculo(servidor.getVinculoSelecionado());
		checkDataMaximaParaContagem(dataMaximaParaContagem);

		Date dataInicioDaContagem = servidor.getVinculoSelecionado()
		        .getDataInicioVinculo();
		Date dataFimDoVinculo = servidor.getVinculoSelecionado()
		        .getDataFimVinculo();
		Date dataFimDaContagem = DateUtil.min(dataMaximaParaContagem,
		        dataFimDoVinculo);

		// Equal dates pass this test and go to PeriodoUtil; a limit of 2019-12-31 with a link
		// starting 2020-01-01 skips the count and returns 0.
		if (dataFimDaContagem.compareTo(dataInicioDaContagem) >= 0) {
			diasTempoCargoEfetivo = PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodo(
			        dataInicioDaContagem, dataFimDaContagem);
		} 

		return diasTempoCargoEfetivo;
	}

	private void checkVinculo(VinculoFuncionalContagem vinculo) {
		if (vinculo == null) {
			throw new IllegalArgumentException("Vínculo funcional não informado.");
		}
	}
	
	private void checkDataMaximaParaContagem(Date dataMaximaParaContagem) {
		if (dataMaximaParaContagem == null) {
			throw new IllegalArgumentException(
			        "A data máxima para contagem não pode foi informada");
		}
	}

}
