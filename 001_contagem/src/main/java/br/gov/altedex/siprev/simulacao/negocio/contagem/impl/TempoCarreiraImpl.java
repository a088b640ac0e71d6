/*
 * Counts career days for the selected link, from the career start to DateUtil.min of the counting
 * limit and the link end. It requires the link, the limit and the link end. It returns zero when
 * the cut end precedes the career start.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoCarreira;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;
import br.gov.altedex.siprev.simulacao.util.DateUtil;
import br.gov.altedex.siprev.simulacao.util.PeriodoUtil;

import java.util.Date;

import javax.inject.Named;

@Named
public class TempoCarreiraImpl implements TempoCarreira {

	/*
	 * Método que irá recuperar o tempo de carreira, do início da carreira até
	 * a menor data entre a data máxima para contagem e o fim do vínculo
	 * selecionado.
	 */
	@Override
    public int calculoTempoCarreira( Date dataMaximaParaContagem, ServidorContagem servidor ) {
		int diasTempoCarreira = 0;
    	
		// checkVinculo must run first, since the third check reads the link's end and would
		// otherwise hit a NullPointerException on a missing link.
		checkVinculo(servidor.getVinculoSelecionado());
		checkDataMaximaParaContagem(dataMaximaParaContagem);
		checkDataFimVinculo(servidor.getVinculoSelecionado().getDataFimVinculo());

		// The count starts at the career start, not at the link start used by
		// TempoCargoEfetivoImpl.
		Date dataInicioDaContagem = servidor.getVinculoSelecionado()
		        .getDataInicioCarreira();
		Date dataFimDaCarreira = servidor.getVinculoSelecionado()
		        .getDataFimVinculo();
		Date dataFimDaContagem = DateUtil.min(dataMaximaParaContagem,
		        dataFimDaCarreira);

		// A start equal to the cut end is still counted; an earlier cut end leaves the result at
		// 0.
		if (dataFimDaContagem.compareTo(dataInicioDaContagem) >= 0) {
			diasTempoCarreira = PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodo(
			        dataInicioDaContagem, dataFimDaContagem);
		} 

		return diasTempoCarreira;
	}
	
	private void checkDataMaximaParaContagem(Date dataMaximaParaContagem) {
		if (dataMaximaParaContagem == null) {
			throw new IllegalArgumentException(
			        "A data máxima para contagem não pode foi informada");
		}
	}
	
	private void checkDataFimVinculo(Date data) {
		if (data == null) {
			throw new IllegalArgumentException(
			        "A data fim do vinculo selecionado não pode foi informada");
		}
	}
	
	private void checkVinculo(VinculoFuncionalContagem vinculo) {
		if (vinculo == null) {
			throw new IllegalArgumentException("Vínculo funcional não informado.");
		}
	}
	

}
