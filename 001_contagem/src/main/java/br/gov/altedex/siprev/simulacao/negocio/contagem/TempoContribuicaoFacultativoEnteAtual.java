package br.gov.altedex.siprev.simulacao.negocio.contagem;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.Date;

/**
 * Optional contribution time in the current ente; its intervals come through
 * ContagemComIntervalos.
 */
public interface TempoContribuicaoFacultativoEnteAtual extends ContagemComIntervalos {

    /**
     * Contar o tempo de contribuição facultativa no ente atual.
     * @param data Data de referência.
     * @param servidor Servidor funcional.
     */
    int calculoTempoContribuicaoFacultativoNoEnteAtual(Date data, ServidorContagem servidor);
}
