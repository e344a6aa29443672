package app.phrase.repository

import app.game.session.Score
import app.game.session.Session

/**
 * 负责处理游戏过程中的数据存取
 */
interface PhraseStatsRepository {
    /** 检查是否需要重置每日数据 */
    fun checkDailyReset()

    /** 获取每日记录 */
    fun getDailyRecord(): Session

    /** 获取游戏进度 */
    fun getProgress(): Score

    /** 保存进度 */
    fun saveProgress(score: Score)

    /** 保存每日记录 */
    fun saveDailyRecord(session: Session)
}
