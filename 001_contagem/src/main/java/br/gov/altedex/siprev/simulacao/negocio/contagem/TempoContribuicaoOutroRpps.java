package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Contribution time in another RPPS; its intervals come through ContagemComIntervalos.
 */
public interface TempoContribuicaoOutroRpps extends ContagemComIntervalos {
	
	/**
	 * Contar o tempo de contribuição em outro RPPS.
	 * @param data Data de referência
	 * @param servidor Servidor para contagem do tempo
	 */
	 int calculoTempoContribuicaoOutroRpps(Date data, ServidorContagem servidor);

}
