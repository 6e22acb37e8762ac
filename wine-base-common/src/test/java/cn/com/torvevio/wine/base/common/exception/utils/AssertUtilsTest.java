/*
 * Pins how AssertUtils builds its BizSilentException: the code always comes from the
 * ExceptionType, while the description depends on the trailing argument.
 */
package cn.com.torvevio.wine.base.common.exception.utils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;

import cn.com.torvevio.wine.base.common.exception.BizSilentException;
import cn.com.torvevio.wine.base.common.exception.CommonExceptions;
import cn.com.torvevio.wine.base.common.exception.ExceptionType;
import cn.com.torvevio.wine.base.common.exception.StatusCodes;

import org.junit.Test;

public class AssertUtilsTest {

    /**
     * A description with a %s slot lets the test tell the formatting overload from the replacing
     * one.
     */
    private static final ExceptionType NOT_EXIST = new ExceptionType() {
        @Override
        public int getCode() {
            return 9200;
        }

        @Override
        public String getDescription() {
            return "%s不存在";
        }
    };

    @Test
    public void messageReplacesDescriptionArgsFormatItCodeComesFromType() {
        // A String third argument selects the message overload, so "商品" replaces the description
        // outright.
        BizSilentException byMessage = (BizSilentException) catchThrowable(() -> AssertUtils.notNull(null, NOT_EXIST, "商品"));
        assertThat(byMessage.getDescription()).isEqualTo("商品");
        assertThat(byMessage.getCode()).isEqualTo(9200);

        // The cast to Object selects the varargs overload, so "%s不存在" becomes "商品不存在".
        BizSilentException byArgs = (BizSilentException) catchThrowable(() -> AssertUtils.notNull(null, NOT_EXIST, (Object) "商品"));
        assertThat(byArgs.getDescription()).isEqualTo("商品不存在");
        assertThat(byArgs.getCode()).isEqualTo(9200);

        // Without a third argument, the type's own description is used; a single space fails
        // hasText.
        BizSilentException plain = (BizSilentException) catchThrowable(() -> AssertUtils.hasText(" ", CommonExceptions.PARAM_ERROR));
        assertThat(plain.getDescription()).isEqualTo("参数错误");
        assertThat(plain.getCode()).isEqualTo(904);

        // When text is present nothing is thrown, so catchThrowable gives null.
        assertThat(catchThrowable(() -> AssertUtils.hasText("Tom", CommonExceptions.PARAM_ERROR))).isNull();
    }

    @Test
    public void bizSilentExceptionKeeps500WithoutCode() {
        // The message-only constructor leaves the default code.
        assertThat(new BizSilentException("失败").getCode()).isEqualTo(StatusCodes.COMMON_INTERNAL_EXCEPTION);
    }
}
