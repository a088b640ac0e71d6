/*
 * Null checks over one or more values. The first parameter is required, so each check covers at
 * least one value.
 */
package br.gov.altedex.siprev.simulacao.util;

public final class ObjectUtil {
	
	private ObjectUtil() {
		
	}

	public static boolean todosValoresNull(Object primeiroValor,
			Object... valores) {

		// Once a value fails the test, the result stays fixed. The loop still visits every value
		// because the && and || checks do not stop it.
		boolean resultado = (primeiroValor == null);

		for (Object v : valores) {

			resultado = resultado && (v == null);

		}

		return resultado;

	}

	public static boolean nenhumValorNull(Object primeiroValor,
			Object... valores) {

		boolean resultado = (primeiroValor != null);

		for (Object v : valores) {

			resultado = resultado && (v != null);

		}

		return resultado;

	}

	public static boolean algumValorNull(Object primeiroValor, Object... valores) {

		boolean resultado = (primeiroValor == null);

		for (Object v : valores) {

			resultado = resultado || (v == null);

		}

		return resultado;

	}

}
