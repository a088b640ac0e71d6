package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Tempo contribuitivo RGPS
 */
public interface TempoContribuicaoRgps extends ContagemComIntervalos {

	/**
	 * Contar o tempo de serviço em regime geral de previdência social.
	 * @param data Data de referência
	 * @param servidor Servidor para contagem do tempo
	 */
	 int calculoTempoContribuicaoRgps(Date data, ServidorContagem servidor);

}
