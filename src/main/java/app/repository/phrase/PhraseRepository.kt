package app.repository.phrase

import com.zenvalor.truthordare.data.enums.PhrasesType
import com.zenvalor.truthordare.data.models.Phrase2Model

/** The built-in phrases, read and saved through the DAO (call off the main thread). */
class PhraseRepository(val dao: PhraseDao) {
    fun getPhrases(category: PhrasesType): List<Phrase2Model> = dao.getPhrases(category)

    fun save(phrase: Phrase2Model) = dao.update(phrase)
}
